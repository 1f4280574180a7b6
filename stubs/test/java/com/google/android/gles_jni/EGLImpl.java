/*
 * Each EGL10 call is passed to the native EGL function of the same name through JNA. The wrapper
 * objects are unwrapped to their long handles on the way in, and returned handles are wrapped
 * again. The one display they all use is set up once in the static block.
 */
package com.google.android.gles_jni;

import com.sun.jna.Native;

import java.util.Arrays;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Stands in for Android's EGL binding (this class over the native libEGL, which the JVM lacks). Robolectric cannot
 * shadow it: javax.microedition.khronos.egl.EGLContext, which creates it, is a javax class and so is loaded outside
 * Robolectric's sandbox; this test-side class takes the place of android-all's on the test class path. Each call goes
 * through JNA to Mesa's libEGL on its surfaceless platform (software rendering, no window system), whose one display
 * is the default display; it fails at class load when Mesa's EGL cannot be loaded or initialized. That display has no
 * windows: configs are chosen for pbuffers, and a window or pixmap surface cannot be made (GLSurfaceView's stand-in,
 * cc.branerex.stubs.gdx.GLThreadStandIn, draws into a pbuffer). eglTerminate leaves the display initialized, as
 * Android's does while others still use it. The GL calls go to Mesa's libGLESv2 (cc.branerex.stubs.gdx.Gles20StandIn).
 */
public class EGLImpl implements EGL10 {

    private static final int EGL_PLATFORM_SURFACELESS_MESA = 0x31DD;
    private static final EGLDisplay DISPLAY;

    static {
        Native.register(Mesa.class, "libEGL.so.1");
        long display = Mesa.eglGetPlatformDisplay(EGL_PLATFORM_SURFACELESS_MESA, 0, null);
        if (display == 0 || !Mesa.eglInitialize(display, null, null)) {
            throw new UnsatisfiedLinkError("Mesa's surfaceless EGL display did not initialize (EGL error 0x"
                + Integer.toHexString(Mesa.eglGetError()) + "): are libegl-mesa0 and libgl1-mesa-dri installed?");
        }
        DISPLAY = new EGLDisplayImpl(display);
    }

    private static final class Mesa {
        static native long eglGetPlatformDisplay(int platform, long nativeDisplay, long[] attribList);
        static native boolean eglInitialize(long display, int[] major, int[] minor);
        static native boolean eglChooseConfig(long display, int[] attribList, long[] configs, int configSize, int[] numConfig);
        static native boolean eglGetConfigs(long display, long[] configs, int configSize, int[] numConfig);
        static native boolean eglGetConfigAttrib(long display, long config, int attribute, int[] value);
        static native long eglCreateContext(long display, long config, long shareContext, int[] attribList);
        static native long eglCreatePbufferSurface(long display, long config, int[] attribList);
        static native boolean eglMakeCurrent(long display, long draw, long read, long context);
        static native long eglGetCurrentContext();
        static native long eglGetCurrentSurface(int readdraw);
        static native long eglGetCurrentDisplay();
        static native boolean eglDestroyContext(long display, long context);
        static native boolean eglDestroySurface(long display, long surface);
        static native boolean eglSwapBuffers(long display, long surface);
        static native boolean eglQueryContext(long display, long context, int attribute, int[] value);
        static native boolean eglQuerySurface(long display, long surface, int attribute, int[] value);
        static native String eglQueryString(long display, int name);
        static native int eglGetError();
        static native boolean eglReleaseThread();
        static native boolean eglWaitGL();
        static native boolean eglWaitNative(int engine);
    }

    private static long handle(EGLDisplay display) {
        return ((EGLDisplayImpl) display).mEGLDisplay;
    }

    private static long handle(EGLConfig config) {
        return ((EGLConfigImpl) config).get();
    }

    private static long handle(EGLContext context) {
        return ((EGLContextImpl) context).mEGLContext;
    }

    private static long handle(EGLSurface surface) {
        return ((EGLSurfaceImpl) surface).mEGLSurface;
    }

    private static boolean configs(boolean ok, long[] handles, EGLConfig[] configs, int[] numConfig) {
        for (int i = 0; ok && handles != null && i < numConfig[0]; i++) {
            configs[i] = new EGLConfigImpl(handles[i]);
        }
        return ok;
    }

    @Override
    public EGLDisplay eglGetDisplay(Object nativeDisplay) {
        return nativeDisplay == EGL_DEFAULT_DISPLAY ? DISPLAY : EGL_NO_DISPLAY;
    }

    @Override
    public boolean eglInitialize(EGLDisplay display, int[] majorMinor) {
        int[] major = new int[1];
        int[] minor = new int[1];
        boolean ok = Mesa.eglInitialize(handle(display), major, minor);
        if (majorMinor != null) {
            majorMinor[0] = major[0];
            majorMinor[1] = minor[0];
        }
        return ok;
    }

    @Override
    public boolean eglTerminate(EGLDisplay display) {
        return display == DISPLAY;
    }

    @Override
    public boolean eglChooseConfig(EGLDisplay display, int[] attribList, EGLConfig[] configs, int configSize, int[] numConfig) {
        int end = 0;
        while (attribList != null && attribList[end] != EGL_NONE) {
            end += 2;
        }
        // Unlike Android's binding, which passes the list through unchanged, this stub adds a
        // pbuffer surface type before the terminator. For example, {EGL_RED_SIZE, 8, EGL_NONE}
        // scans to end 2 and becomes {EGL_RED_SIZE, 8, EGL_SURFACE_TYPE, EGL_PBUFFER_BIT,
        // EGL_NONE}. A null list becomes only that added pair and EGL_NONE.
        int[] pbuffers = Arrays.copyOf(attribList == null ? new int[0] : attribList, end + 3);
        pbuffers[end] = EGL_SURFACE_TYPE;
        pbuffers[end + 1] = EGL_PBUFFER_BIT;
        pbuffers[end + 2] = EGL_NONE;
        long[] handles = configs == null ? null : new long[configSize];
        boolean ok = Mesa.eglChooseConfig(handle(display), pbuffers, handles, configSize, numConfig);
        return configs(ok, handles, configs, numConfig);
    }

    @Override
    public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int configSize, int[] numConfig) {
        long[] handles = configs == null ? null : new long[configSize];
        return configs(Mesa.eglGetConfigs(handle(display), handles, configSize, numConfig), handles, configs, numConfig);
    }

    @Override
    public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
        return Mesa.eglGetConfigAttrib(handle(display), handle(config), attribute, value);
    }

    @Override
    public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext shareContext, int[] attribList) {
        return new EGLContextImpl(Mesa.eglCreateContext(handle(display), handle(config), handle(shareContext), attribList));
    }

    @Override
    public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object nativeWindow, int[] attribList) {
        throw new UnsupportedOperationException("Mesa's surfaceless display has no windows: draw into a pbuffer");
    }

    @Override
    public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attribList) {
        return new EGLSurfaceImpl(Mesa.eglCreatePbufferSurface(handle(display), handle(config), attribList));
    }

    @Override
    public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object nativePixmap, int[] attribList) {
        throw new UnsupportedOperationException("Mesa's surfaceless display has no pixmaps: draw into a pbuffer");
    }

    @Override
    public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
        return Mesa.eglMakeCurrent(handle(display), handle(draw), handle(read), handle(context));
    }

    @Override
    public EGLContext eglGetCurrentContext() {
        long context = Mesa.eglGetCurrentContext();
        return context == 0 ? EGL_NO_CONTEXT : new EGLContextImpl(context);
    }

    @Override
    public EGLSurface eglGetCurrentSurface(int readdraw) {
        long surface = Mesa.eglGetCurrentSurface(readdraw);
        return surface == 0 ? EGL_NO_SURFACE : new EGLSurfaceImpl(surface);
    }

    @Override
    public EGLDisplay eglGetCurrentDisplay() {
        return Mesa.eglGetCurrentDisplay() == 0 ? EGL_NO_DISPLAY : DISPLAY;
    }

    @Override
    public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
        return Mesa.eglDestroyContext(handle(display), handle(context));
    }

    @Override
    public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
        return Mesa.eglDestroySurface(handle(display), handle(surface));
    }

    @Override
    public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
        return Mesa.eglSwapBuffers(handle(display), handle(surface));
    }

    @Override
    public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object nativePixmap) {
        throw new UnsupportedOperationException("Mesa's surfaceless display has no pixmaps");
    }

    @Override
    public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
        return Mesa.eglQueryContext(handle(display), handle(context), attribute, value);
    }

    @Override
    public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
        return Mesa.eglQuerySurface(handle(display), handle(surface), attribute, value);
    }

    @Override
    public String eglQueryString(EGLDisplay display, int name) {
        return Mesa.eglQueryString(handle(display), name);
    }

    @Override
    public int eglGetError() {
        return Mesa.eglGetError();
    }

    @Override
    public boolean eglReleaseThread() {
        return Mesa.eglReleaseThread();
    }

    @Override
    public boolean eglWaitGL() {
        return Mesa.eglWaitGL();
    }

    @Override
    public boolean eglWaitNative(int engine, Object bindTarget) {
        return Mesa.eglWaitNative(engine);
    }
}
