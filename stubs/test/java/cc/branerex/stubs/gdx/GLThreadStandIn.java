package cc.branerex.stubs.gdx;

import android.app.Application;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Stands in for the GL thread and window surface of android.opengl.GLSurfaceView, which under Robolectric have no
 * EGL surface to draw into. The renderer (libGDX's AndroidGraphics) is driven as GLSurfaceView's GL thread drives it:
 * onSurfaceCreated once the view is attached and laid out, onSurfaceChanged when its size changes, then onDrawFrame
 * for each frame. Frames run on the main looper: one when requestRender() is called, and in RENDERMODE_CONTINUOUSLY
 * one per 16 ms of real time (the display's vsync), so a test sees them when it idles the main looper. A frame is due
 * 16 ms after the last one ended (a request made while one is drawn waits for that), so the looper is idle in between
 * however long frames take. Events given to queueEvent() run at once on the calling thread. When the main thread is parked inside
 * the renderer waiting for the GL thread's next frame (AndroidGraphics.destroy()), the vsync thread draws that frame.
 * The window surface is an EGL pbuffer of the view's size on Mesa's surfaceless display (see EGLImpl), made anew when
 * the size changes; the context is made current on the thread that draws a frame and released after it, and the
 * pbuffer keeps the last frame for inContext(). The GL10 handed to the renderer forwards each call to the GLES20
 * function of the same name (Gles20StandIn).
 */
@Implements(GLSurfaceView.class)
public class GLThreadStandIn extends ShadowSurfaceView {

    private static final long VSYNC_MS = 16;
    private static final int EGL_OPENGL_ES2_BIT = 4;
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;
    private static final int[] CONFIG = {
        EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
        EGL10.EGL_RED_SIZE, 8,
        EGL10.EGL_GREEN_SIZE, 8,
        EGL10.EGL_BLUE_SIZE, 8,
        EGL10.EGL_ALPHA_SIZE, 8,
        EGL10.EGL_DEPTH_SIZE, 16,
        EGL10.EGL_STENCIL_SIZE, 8,
        EGL10.EGL_NONE,
    };
    private static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
        (proxy, method, args) -> {
            try {
                return GLES20.class.getMethod(method.getName(), method.getParameterTypes()).invoke(null, args);
            } catch (NoSuchMethodException e) {
                throw new UnsupportedOperationException("GL10." + method.getName() + " needs an OpenGL ES 1 context");
            }
        });

    @RealObject
    private GLSurfaceView view;
    private volatile GLSurfaceView.Renderer renderer;
    private volatile int renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;
    private volatile boolean paused;
    private volatile boolean requested = true;
    private volatile Thread drawing;
    private volatile long frameEnd;
    private final AtomicBoolean posted = new AtomicBoolean();
    private boolean surfaceCreated;
    private int surfaceWidth;
    private int surfaceHeight;
    private Handler mainHandler;
    private Application application;
    private EGL10 egl;
    private EGLDisplay display;
    private EGLConfig config;
    private EGLContext context;
    private EGLSurface surface;

    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
        mainHandler = new Handler(Looper.getMainLooper());
        application = RuntimeEnvironment.getApplication();
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                requestRender();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                surfaceLost();
            }
        });
        view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> requestRender());
        Thread vsync = new Thread(this::vsync, "GLThread stand-in vsync");
        vsync.setDaemon(true);
        vsync.start();
    }

    @Implementation
    protected void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    @Implementation
    protected int getRenderMode() {
        return renderMode;
    }

    @Implementation
    protected void requestRender() {
        requested = true;
        if (due()) {
            post();
        }
    }

    /** A frame may start: none is being drawn and the last one ended a vsync ago. */
    private boolean due() {
        return drawing == null && System.nanoTime() - frameEnd >= VSYNC_MS * 1_000_000;
    }

    private void post() {
        if (mainHandler != null && posted.compareAndSet(false, true)) {
            mainHandler.post(this::drawFrame);
        }
    }

    @Implementation
    protected void queueEvent(Runnable event) {
        event.run();
    }

    @Implementation
    protected void onPause() {
        paused = true;
    }

    @Implementation
    protected void onResume() {
        paused = false;
        requestRender();
    }

    /** As GLSurfaceView's EglHelper does, with the view's own config chooser and context factory left out. */
    private void createContext() {
        egl = (EGL10) EGLContext.getEGL();
        display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        egl.eglInitialize(display, new int[2]);
        EGLConfig[] configs = new EGLConfig[1];
        egl.eglChooseConfig(display, CONFIG, configs, 1, new int[1]);
        config = configs[0];
        int[] version2 = {EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};
        context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, version2);
    }

    private void createSurface(int width, int height) {
        if (surface != null) {
            egl.eglDestroySurface(display, surface);
        }
        int[] size = {EGL10.EGL_WIDTH, width, EGL10.EGL_HEIGHT, height, EGL10.EGL_NONE};
        surface = egl.eglCreatePbufferSurface(display, config, size);
        surfaceWidth = width;
        surfaceHeight = height;
    }

    private synchronized void surfaceLost() {
        if (surfaceCreated) {
            surfaceCreated = false;
            egl.eglDestroySurface(display, surface);
            egl.eglDestroyContext(display, context);
            surface = null;
        }
    }

    /** Runs GL calls with the context current on the pbuffer holding the last frame; does nothing before a first frame. */
    public synchronized void inContext(Runnable calls) {
        if (surfaceCreated) {
            egl.eglMakeCurrent(display, surface, surface, context);
            try {
                calls.run();
            } finally {
                egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            }
        }
    }

    /** Ends with the test that made the view: Robolectric gives each test a new Application. */
    private void vsync() {
        Thread main = Looper.getMainLooper().getThread();
        while (RuntimeEnvironment.application == application) {
            try {
                Thread.sleep(VSYNC_MS);
            } catch (InterruptedException e) {
                return;
            }
            if (drawing == null && parkedInRenderer(main)) {
                drawFrame();
            } else if (!paused && (renderMode == GLSurfaceView.RENDERMODE_CONTINUOUSLY || requested) && due()) {
                post();
            }
        }
    }

    private boolean parkedInRenderer(Thread thread) {
        Thread.State state = thread.getState();
        if (state != Thread.State.WAITING && state != Thread.State.TIMED_WAITING) {
            return false;
        }
        for (StackTraceElement frame : thread.getStackTrace()) {
            if (frame.getClassName().equals(renderer.getClass().getName())) {
                return true;
            }
        }
        return false;
    }

    private synchronized void drawFrame() {
        posted.set(false);
        int width = view.getWidth();
        int height = view.getHeight();
        boolean ready = !paused && RuntimeEnvironment.application == application && view.isAttachedToWindow();
        if (!ready || width == 0 || height == 0) {
            return;
        }
        drawing = Thread.currentThread();
        try {
            boolean created = !surfaceCreated;
            if (created) {
                createContext();
            }
            boolean changed = created || width != surfaceWidth || height != surfaceHeight;
            if (changed) {
                createSurface(width, height);
            }
            egl.eglMakeCurrent(display, surface, surface, context);
            if (created) {
                surfaceCreated = true;
                renderer.onSurfaceCreated(GL, config);
            }
            if (changed) {
                renderer.onSurfaceChanged(GL, width, height);
            }
            requested = false;
            renderer.onDrawFrame(GL);
            egl.eglSwapBuffers(display, surface);
        } finally {
            if (egl != null) {
                egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            }
            drawing = null;
            frameEnd = System.nanoTime();
        }
    }
}
