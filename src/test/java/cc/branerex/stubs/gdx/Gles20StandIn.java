package cc.branerex.stubs.gdx;

import android.opengl.GLES20;

import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the GPU driver behind android.opengl.GLES20 (the native library libGLESv2, which Robolectric lacks),
 * as libGDX's AndroidGL20 calls it. It draws nothing: it names objects (buffers, textures, framebuffers,
 * renderbuffers, shaders, programs) from one counter, reports shaders as compiled and programs as linked (there is no
 * GLSL compiler here), with no active attributes or uniforms, framebuffers as complete, and an OpenGL ES 2.0 version.
 * Every other GLES20 call does nothing, as Robolectric leaves unshadowed native methods.
 */
@Implements(GLES20.class)
public class Gles20StandIn {

    private static final AtomicInteger NAMES = new AtomicInteger();

    private static void name(int n, int[] names, int offset) {
        for (int i = 0; i < n; i++) {
            names[offset + i] = NAMES.incrementAndGet();
        }
    }

    @Implementation
    protected static void glGenBuffers(int n, int[] buffers, int offset) {
        name(n, buffers, offset);
    }

    @Implementation
    protected static void glGenTextures(int n, int[] textures, int offset) {
        name(n, textures, offset);
    }

    @Implementation
    protected static void glGenFramebuffers(int n, int[] framebuffers, int offset) {
        name(n, framebuffers, offset);
    }

    @Implementation
    protected static void glGenRenderbuffers(int n, int[] renderbuffers, int offset) {
        name(n, renderbuffers, offset);
    }

    @Implementation
    protected static int glCreateShader(int type) {
        return type == GLES20.GL_VERTEX_SHADER || type == GLES20.GL_FRAGMENT_SHADER ? NAMES.incrementAndGet() : 0;
    }

    @Implementation
    protected static int glCreateProgram() {
        return NAMES.incrementAndGet();
    }

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        params.put(params.position(), pname == GLES20.GL_COMPILE_STATUS ? GLES20.GL_TRUE : 0);
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        boolean status = pname == GLES20.GL_LINK_STATUS || pname == GLES20.GL_VALIDATE_STATUS;
        params.put(params.position(), status ? GLES20.GL_TRUE : 0);
    }

    @Implementation
    protected static int glCheckFramebufferStatus(int target) {
        return GLES20.GL_FRAMEBUFFER_COMPLETE;
    }

    @Implementation
    protected static String glGetString(int name) {
        switch (name) {
            case GLES20.GL_VERSION:
                return "OpenGL ES 2.0 stand-in";
            case GLES20.GL_SHADING_LANGUAGE_VERSION:
                return "OpenGL ES GLSL ES 1.00";
            case GLES20.GL_VENDOR:
                return "cc.branerex.stubs";
            case GLES20.GL_RENDERER:
                return "no GPU";
            case GLES20.GL_EXTENSIONS:
                return "";
            default:
                return null;
        }
    }
}
