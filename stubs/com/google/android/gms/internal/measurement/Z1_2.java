// Stand-in for the obfuscated Play services measurement class Z1_2 (com.google.android.gms.internal.measurement),
// with only the members the app calls: its static field a holds the app's settings store; g turns a
// task's exception into the value it settles with.
package com.google.android.gms.internal.measurement;

import prefs.PrefsEditor;

public final class Z1_2 {
    /** The app's settings store, set once by the main activity. */
    public static PrefsEditor a;

    /** The failure a task settles with when it throws. */
    public static Object g(Exception exception) {
        return exception;
    }

    private Z1_2() {
    }
}
