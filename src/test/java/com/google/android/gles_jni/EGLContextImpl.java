package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

import testshadows.HostEgl;

/**
 * An EGL context handle in the tests (EGL10.EGL_NO_CONTEXT is one), found on the test class path
 * before android-all's class of this name, whose GL needs the native side that Robolectric lacks:
 * its GL is the host stand-in's, which draws nothing.
 */
public class EGLContextImpl extends EGLContext {
    long mEGLContext;

    public EGLContextImpl(long context) {
        this.mEGLContext = context;
    }

    @Override
    public GL getGL() {
        return HostEgl.GL_NOTHING;
    }
}
