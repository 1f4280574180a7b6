package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/**
 * Stands in for Android's EGL context handle, which builds the native GL1 binding (GLImpl) the JVM lacks; EGL10's
 * constants make one at class load. Test-side, in place of android-all's on the test class path (see EGLImpl). The
 * renderer gets its GL10 from cc.branerex.stubs.gdx.GLThreadStandIn.
 */
public class EGLContextImpl extends EGLContext {
    long mEGLContext;

    public EGLContextImpl(long ctx) {
        mEGLContext = ctx;
    }

    @Override
    public GL getGL() {
        throw new UnsupportedOperationException("no OpenGL ES 1 binding; the renderer's GL10 comes from GLThreadStandIn");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EGLContextImpl && ((EGLContextImpl) o).mEGLContext == mEGLContext;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(mEGLContext);
    }
}
