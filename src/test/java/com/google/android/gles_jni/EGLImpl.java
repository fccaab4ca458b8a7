package com.google.android.gles_jni;

import testshadows.HostEgl;

/**
 * The EGL that EGLContext.getEGL() makes, in the tests: the host's plain stand-in
 * {@link HostEgl}, found on the test class path before android-all's class of this name.
 */
public class EGLImpl extends HostEgl {
}
