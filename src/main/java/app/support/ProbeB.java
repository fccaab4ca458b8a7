/*
 * Shared singleton whose getLevel returns PlatformInts.level() unchanged.
 */
package app.support;

import platform.PlatformInts;

public final class ProbeB {
    public static final ProbeB INSTANCE = new ProbeB();

    public final int getLevel() {
        return PlatformInts.level();
    }
}
