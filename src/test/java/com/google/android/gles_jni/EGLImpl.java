package com.google.android.gles_jni;

import java.util.concurrent.atomic.AtomicLong;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Stands in for Android's EGL binding (this class over the native libEGL, which the JVM lacks). Robolectric cannot
 * shadow it: javax.microedition.khronos.egl.EGLContext, which creates it, is a javax class and so is loaded outside
 * Robolectric's sandbox; this test-side class takes the place of android-all's on the test class path. One display
 * with one config, the window surface's (RGBA8888, 16-bit depth, 8-bit stencil, OpenGL ES 2); choosing configs
 * matches requested sizes against it; contexts and surfaces are handles, and a context made current is current on the
 * calling thread. Pixels go nowhere: the GL calls end in cc.branerex.stubs.gdx.Gles20StandIn.
 */
public class EGLImpl implements EGL10 {

    private static final int EGL_OPENGL_ES2_BIT = 4;
    private static final int[] ATTRIBUTES = {
        EGL_RED_SIZE, 8,
        EGL_GREEN_SIZE, 8,
        EGL_BLUE_SIZE, 8,
        EGL_ALPHA_SIZE, 8,
        EGL_DEPTH_SIZE, 16,
        EGL_STENCIL_SIZE, 8,
        EGL_SAMPLE_BUFFERS, 0,
        EGL_SAMPLES, 0,
        EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
    };
    private static final EGLDisplay DISPLAY = new EGLDisplayImpl(1);
    private static final EGLConfig CONFIG = new EGLConfigImpl(1);
    private static final AtomicLong HANDLES = new AtomicLong();
    private static final ThreadLocal<EGLContext> CURRENT_CONTEXT = ThreadLocal.withInitial(() -> EGL_NO_CONTEXT);
    private static final ThreadLocal<EGLSurface> CURRENT_SURFACE = ThreadLocal.withInitial(() -> EGL_NO_SURFACE);

    private static int indexOf(int attribute) {
        for (int i = 0; i < ATTRIBUTES.length; i += 2) {
            if (ATTRIBUTES[i] == attribute) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public EGLDisplay eglGetDisplay(Object nativeDisplay) {
        return nativeDisplay == EGL_DEFAULT_DISPLAY ? DISPLAY : EGL_NO_DISPLAY;
    }

    @Override
    public boolean eglInitialize(EGLDisplay display, int[] majorMinor) {
        if (majorMinor != null) {
            majorMinor[0] = 1;
            majorMinor[1] = 4;
        }
        return display == DISPLAY;
    }

    @Override
    public boolean eglTerminate(EGLDisplay display) {
        return display == DISPLAY;
    }

    @Override
    public boolean eglChooseConfig(EGLDisplay display, int[] attribList, EGLConfig[] configs, int configSize, int[] numConfig) {
        boolean matches = true;
        for (int i = 0; attribList != null && attribList[i] != EGL_NONE; i += 2) {
            int at = indexOf(attribList[i]);
            int want = attribList[i + 1];
            if (at >= 0 && want != EGL_DONT_CARE) {
                int have = ATTRIBUTES[at + 1];
                matches &= attribList[i] == EGL_RENDERABLE_TYPE ? (have & want) == want : have >= want;
            }
        }
        numConfig[0] = matches ? 1 : 0;
        if (matches && configs != null && configSize > 0) {
            configs[0] = CONFIG;
        }
        return display == DISPLAY;
    }

    @Override
    public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int configSize, int[] numConfig) {
        numConfig[0] = 1;
        if (configs != null && configSize > 0) {
            configs[0] = CONFIG;
        }
        return display == DISPLAY;
    }

    @Override
    public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
        int at = indexOf(attribute);
        if (config != CONFIG || at < 0) {
            return false;
        }
        value[0] = ATTRIBUTES[at + 1];
        return true;
    }

    @Override
    public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext shareContext, int[] attribList) {
        return new EGLContextImpl(HANDLES.incrementAndGet());
    }

    @Override
    public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object nativeWindow, int[] attribList) {
        return new EGLSurfaceImpl(HANDLES.incrementAndGet());
    }

    @Override
    public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attribList) {
        return new EGLSurfaceImpl(HANDLES.incrementAndGet());
    }

    @Override
    public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object nativePixmap, int[] attribList) {
        return EGL_NO_SURFACE;
    }

    @Override
    public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
        CURRENT_CONTEXT.set(context);
        CURRENT_SURFACE.set(draw);
        return true;
    }

    @Override
    public EGLContext eglGetCurrentContext() {
        return CURRENT_CONTEXT.get();
    }

    @Override
    public EGLSurface eglGetCurrentSurface(int readdraw) {
        return CURRENT_SURFACE.get();
    }

    @Override
    public EGLDisplay eglGetCurrentDisplay() {
        return CURRENT_CONTEXT.get() == EGL_NO_CONTEXT ? EGL_NO_DISPLAY : DISPLAY;
    }

    @Override
    public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
        return true;
    }

    @Override
    public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
        return true;
    }

    @Override
    public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
        return true;
    }

    @Override
    public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object nativePixmap) {
        return false;
    }

    @Override
    public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
        return false;
    }

    @Override
    public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
        return false;
    }

    @Override
    public String eglQueryString(EGLDisplay display, int name) {
        return name == EGL_VERSION ? "1.4 stand-in" : name == EGL_VENDOR ? "cc.branerex.stubs" : "";
    }

    @Override
    public int eglGetError() {
        return EGL_SUCCESS;
    }

    @Override
    public boolean eglReleaseThread() {
        return true;
    }

    @Override
    public boolean eglWaitGL() {
        return true;
    }

    @Override
    public boolean eglWaitNative(int engine, Object bindTarget) {
        return true;
    }
}
