// Stand-in for Firebase's ExecutorsRegistrar (com.google.firebase:firebase-common, not on Maven Central):
// the shared background (a), lite (b) and blocking (c) executors, each made on first use.
package com.google.firebase.concurrent;

import X2.m_2;

import java.util.concurrent.Executors;

public final class ExecutorsRegistrar {
    public static final m_2 a = new m_2(() -> Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors()));
    public static final m_2 b = new m_2(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    public static final m_2 c = new m_2(() -> Executors.newScheduledThreadPool(4));

    private ExecutorsRegistrar() {
    }
}
