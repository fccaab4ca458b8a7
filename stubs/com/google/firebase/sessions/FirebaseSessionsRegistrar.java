// Stand-in for FirebaseSessionsRegistrar (com.google.firebase:firebase-sessions, not on Maven Central):
// sessions are not reported, so the components it gives are none.
package com.google.firebase.sessions;

import X2.s_2;

public final class FirebaseSessionsRegistrar {
    private FirebaseSessionsRegistrar() {
    }

    public static Object a(s_2 container) {
        return null;
    }

    public static Object b(s_2 container) {
        return null;
    }
}
