// Stand-in for FirebaseCommonRegistrar (com.google.firebase:firebase-common, not on Maven Central): a
// turns an installer package name into a safe library version string.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String installerPackageName) {
        return installerPackageName.replace(' ', '_').replace('/', '_');
    }
}
