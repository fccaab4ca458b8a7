/*
 * Holds a static int table, filled once when the class loads, that maps positions 0 to 8 onto the
 * values 1 to 9 in a fixed order that is not sequential.
 */
package app.format;

import util.BitUtils;

public abstract class OrdinalMapping {

    public static final int[] ordinals;

    static {
        // The length comes from BitUtils.values(9). Slots past index 8 stay 0, and a table shorter
        // than nine entries would throw, because only NoSuchFieldError is caught.
        int[] table = new int[BitUtils.values(9).length];
        ordinals = table;
        try {
            table[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // Index 6 takes 3, while indices 2 to 5 take 4 to 7, so the mapping is not the
            // identity.
            ordinals[6] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[2] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[3] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[4] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[5] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[8] = 9;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
