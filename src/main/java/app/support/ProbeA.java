/*
 * Shared singleton whose getCode returns PlatformInts.code() unchanged.
 */
package app.support;

import platform.PlatformInts;

public final class ProbeA {
    public static final ProbeA INSTANCE = new ProbeA();

    public final int getCode() {
        return PlatformInts.code();
    }
}
