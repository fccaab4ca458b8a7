// Stand-in for Firebase's TransportRegistrar (com.google.firebase:firebase-datatransport, not on Maven
// Central): event upload sends nothing, so each transport factory it gives is none.
package com.google.firebase.datatransport;

import X2.s_2;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object a(s_2 container) {
        return null;
    }

    public static Object b(s_2 container) {
        return null;
    }

    public static Object c(s_2 container) {
        return null;
    }
}
