// Stand-in for Play services' Status (com.google.android.gms:play-services-basement, not on Maven Central):
// the code (b) and message (c) of an API call's outcome.
package com.google.android.gms.common.api;

public final class Status {
    public final int b;
    public final String c;

    public Status(int code, String message) {
        this.b = code;
        this.c = message;
    }
}
