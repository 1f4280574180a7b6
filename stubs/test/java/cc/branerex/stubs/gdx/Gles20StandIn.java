/*
 * Binds each native method declared here by name, through JNA, to the C function of the same name
 * in the loaded library, so these Java signatures must match the GLES 2 prototypes. Calls that
 * Android takes as an int[] or float[] plus an offset are wrapped into heap buffers positioned at
 * that offset and passed on to the buffer overloads. The info-log getters first ask for
 * GL_INFO_LOG_LENGTH and then read into an array of that size. glShaderSource hands over its one
 * string with no lengths, which GLES reads up to its terminating NUL.
 */
package cc.branerex.stubs.gdx;

import android.opengl.GLES20;

import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.StringArray;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.charset.StandardCharsets;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native half of android.opengl.GLES20 (its JNI binding over the GPU driver's libGLESv2, which
 * Robolectric lacks), for the calls libGDX's AndroidGL20 makes: each goes through JNA's direct mapping to Mesa's
 * libGLESv2 (software rendering) and draws into the context GLThreadStandIn makes current (see EGLImpl). As on Android,
 * a buffer is read or written from its position on, an int[] or float[] from its offset, and the int offset taken by
 * glDrawElements and glVertexAttribPointer is the pointer into the bound buffer object. It fails at class load when
 * Mesa's libGLESv2 cannot be loaded. Other GLES20 calls do nothing, as Robolectric leaves unshadowed native methods.
 */
@Implements(GLES20.class)
public class Gles20StandIn {

    static {
        Native.register(Gles20StandIn.class, "libGLESv2.so.2");
    }

    @Implementation protected static native void glActiveTexture(int texture);
    @Implementation protected static native void glAttachShader(int program, int shader);
    @Implementation protected static native void glBindAttribLocation(int program, int index, String name);
    @Implementation protected static native void glBindBuffer(int target, int buffer);
    @Implementation protected static native void glBindFramebuffer(int target, int framebuffer);
    @Implementation protected static native void glBindRenderbuffer(int target, int renderbuffer);
    @Implementation protected static native void glBindTexture(int target, int texture);
    @Implementation protected static native void glBlendColor(float red, float green, float blue, float alpha);
    @Implementation protected static native void glBlendEquation(int mode);
    @Implementation protected static native void glBlendEquationSeparate(int modeRGB, int modeAlpha);
    @Implementation protected static native void glBlendFunc(int sfactor, int dfactor);
    @Implementation protected static native void glBlendFuncSeparate(int sfactorRGB, int dfactorRGB, int sfactorAlpha,
            int dfactorAlpha);
    @Implementation protected static native void glBufferData(int target, int size, Buffer data, int usage);
    @Implementation protected static native void glBufferSubData(int target, int offset, int size, Buffer data);
    @Implementation protected static native int glCheckFramebufferStatus(int target);
    @Implementation protected static native void glClear(int mask);
    @Implementation protected static native void glClearColor(float red, float green, float blue, float alpha);
    @Implementation protected static native void glClearDepthf(float d);
    @Implementation protected static native void glClearStencil(int s);
    @Implementation protected static native void glColorMask(boolean red, boolean green, boolean blue, boolean alpha);
    @Implementation protected static native void glCompileShader(int shader);
    @Implementation protected static native void glCompressedTexImage2D(int target, int level, int internalformat,
            int width, int height, int border, int imageSize, Buffer data);
    @Implementation protected static native void glCompressedTexSubImage2D(int target, int level, int xoffset,
            int yoffset, int width, int height, int format, int imageSize, Buffer data);
    @Implementation protected static native void glCopyTexImage2D(int target, int level, int internalformat, int x,
            int y, int width, int height, int border);
    @Implementation protected static native void glCopyTexSubImage2D(int target, int level, int xoffset, int yoffset,
            int x, int y, int width, int height);
    @Implementation protected static native int glCreateProgram();
    @Implementation protected static native int glCreateShader(int type);
    @Implementation protected static native void glCullFace(int mode);
    /**
     * Android's Buffer overloads of glDelete* and glGen* throw IllegalArgumentException when fewer
     * than n values remain in the buffer; these natives check nothing and hand the buffer straight
     * to the library.
     */
    @Implementation protected static native void glDeleteBuffers(int n, IntBuffer buffers);
    @Implementation protected static native void glDeleteFramebuffers(int n, IntBuffer framebuffers);
    @Implementation protected static native void glDeleteProgram(int program);
    @Implementation protected static native void glDeleteRenderbuffers(int n, IntBuffer renderbuffers);
    @Implementation protected static native void glDeleteShader(int shader);
    @Implementation protected static native void glDeleteTextures(int n, IntBuffer textures);
    @Implementation protected static native void glDepthFunc(int func);
    @Implementation protected static native void glDepthMask(boolean flag);
    @Implementation protected static native void glDepthRangef(float n, float f);
    @Implementation protected static native void glDetachShader(int program, int shader);
    @Implementation protected static native void glDisable(int cap);
    @Implementation protected static native void glDisableVertexAttribArray(int index);
    @Implementation protected static native void glDrawArrays(int mode, int first, int count);
    @Implementation protected static native void glDrawElements(int mode, int count, int type, int offset);
    @Implementation protected static native void glDrawElements(int mode, int count, int type, Buffer indices);
    @Implementation protected static native void glEnable(int cap);
    @Implementation protected static native void glEnableVertexAttribArray(int index);
    @Implementation protected static native void glFinish();
    @Implementation protected static native void glFlush();
    @Implementation protected static native void glFramebufferRenderbuffer(int target, int attachment,
            int renderbuffertarget, int renderbuffer);
    @Implementation protected static native void glFramebufferTexture2D(int target, int attachment, int textarget,
            int texture, int level);
    @Implementation protected static native void glFrontFace(int mode);
    @Implementation protected static native void glGenBuffers(int n, IntBuffer buffers);
    @Implementation protected static native void glGenerateMipmap(int target);
    @Implementation protected static native void glGenFramebuffers(int n, IntBuffer framebuffers);
    @Implementation protected static native void glGenRenderbuffers(int n, IntBuffer renderbuffers);
    @Implementation protected static native void glGenTextures(int n, IntBuffer textures);
    @Implementation protected static native void glGetAttachedShaders(int program, int maxCount, IntBuffer count,
            IntBuffer shaders);
    @Implementation protected static native int glGetAttribLocation(int program, String name);
    @Implementation protected static native void glGetBooleanv(int pname, IntBuffer data);
    @Implementation protected static native void glGetBufferParameteriv(int target, int pname, IntBuffer params);
    @Implementation protected static native int glGetError();
    @Implementation protected static native void glGetFloatv(int pname, FloatBuffer data);
    @Implementation protected static native void glGetFramebufferAttachmentParameteriv(int target, int attachment,
            int pname, IntBuffer params);
    @Implementation protected static native void glGetIntegerv(int pname, IntBuffer data);
    @Implementation protected static native void glGetProgramiv(int program, int pname, IntBuffer params);
    @Implementation protected static native void glGetRenderbufferParameteriv(int target, int pname, IntBuffer params);
    @Implementation protected static native void glGetShaderiv(int shader, int pname, IntBuffer params);
    @Implementation protected static native void glGetShaderPrecisionFormat(int shadertype, int precisiontype,
            IntBuffer range, IntBuffer precision);
    @Implementation protected static native String glGetString(int name);
    @Implementation protected static native void glGetTexParameterfv(int target, int pname, FloatBuffer params);
    @Implementation protected static native void glGetTexParameteriv(int target, int pname, IntBuffer params);
    @Implementation protected static native void glGetUniformfv(int program, int location, FloatBuffer params);
    @Implementation protected static native void glGetUniformiv(int program, int location, IntBuffer params);
    @Implementation protected static native int glGetUniformLocation(int program, String name);
    @Implementation protected static native void glGetVertexAttribfv(int index, int pname, FloatBuffer params);
    @Implementation protected static native void glGetVertexAttribiv(int index, int pname, IntBuffer params);
    @Implementation protected static native void glHint(int target, int mode);
    @Implementation protected static native boolean glIsBuffer(int buffer);
    @Implementation protected static native boolean glIsEnabled(int cap);
    @Implementation protected static native boolean glIsFramebuffer(int framebuffer);
    @Implementation protected static native boolean glIsProgram(int program);
    @Implementation protected static native boolean glIsRenderbuffer(int renderbuffer);
    @Implementation protected static native boolean glIsShader(int shader);
    @Implementation protected static native boolean glIsTexture(int texture);
    @Implementation protected static native void glLineWidth(float width);
    @Implementation protected static native void glLinkProgram(int program);
    @Implementation protected static native void glPixelStorei(int pname, int param);
    @Implementation protected static native void glPolygonOffset(float factor, float units);
    @Implementation protected static native void glReadPixels(int x, int y, int width, int height, int format,
            int type, Buffer pixels);
    @Implementation protected static native void glReleaseShaderCompiler();
    @Implementation protected static native void glRenderbufferStorage(int target, int internalformat, int width,
            int height);
    @Implementation protected static native void glSampleCoverage(float value, boolean invert);
    @Implementation protected static native void glScissor(int x, int y, int width, int height);
    @Implementation protected static native void glShaderBinary(int count, IntBuffer shaders, int binaryFormat,
            Buffer binary, int length);
    @Implementation protected static native void glStencilFunc(int func, int ref, int mask);
    @Implementation protected static native void glStencilFuncSeparate(int face, int func, int ref, int mask);
    @Implementation protected static native void glStencilMask(int mask);
    @Implementation protected static native void glStencilMaskSeparate(int face, int mask);
    @Implementation protected static native void glStencilOp(int fail, int zfail, int zpass);
    @Implementation protected static native void glStencilOpSeparate(int face, int sfail, int dpfail, int dppass);
    @Implementation protected static native void glTexImage2D(int target, int level, int internalformat, int width,
            int height, int border, int format, int type, Buffer pixels);
    @Implementation protected static native void glTexParameterf(int target, int pname, float param);
    @Implementation protected static native void glTexParameterfv(int target, int pname, FloatBuffer params);
    @Implementation protected static native void glTexParameteri(int target, int pname, int param);
    @Implementation protected static native void glTexParameteriv(int target, int pname, IntBuffer params);
    @Implementation protected static native void glTexSubImage2D(int target, int level, int xoffset, int yoffset,
            int width, int height, int format, int type, Buffer pixels);
    @Implementation protected static native void glUniform1f(int location, float v0);
    @Implementation protected static native void glUniform1fv(int location, int count, FloatBuffer value);
    @Implementation protected static native void glUniform1i(int location, int v0);
    @Implementation protected static native void glUniform1iv(int location, int count, IntBuffer value);
    @Implementation protected static native void glUniform2f(int location, float v0, float v1);
    @Implementation protected static native void glUniform2fv(int location, int count, FloatBuffer value);
    @Implementation protected static native void glUniform2i(int location, int v0, int v1);
    @Implementation protected static native void glUniform2iv(int location, int count, IntBuffer value);
    @Implementation protected static native void glUniform3f(int location, float v0, float v1, float v2);
    @Implementation protected static native void glUniform3fv(int location, int count, FloatBuffer value);
    @Implementation protected static native void glUniform3i(int location, int v0, int v1, int v2);
    @Implementation protected static native void glUniform3iv(int location, int count, IntBuffer value);
    @Implementation protected static native void glUniform4f(int location, float v0, float v1, float v2, float v3);
    @Implementation protected static native void glUniform4fv(int location, int count, FloatBuffer value);
    @Implementation protected static native void glUniform4i(int location, int v0, int v1, int v2, int v3);
    @Implementation protected static native void glUniform4iv(int location, int count, IntBuffer value);
    @Implementation protected static native void glUniformMatrix2fv(int location, int count, boolean transpose,
            FloatBuffer value);
    @Implementation protected static native void glUniformMatrix3fv(int location, int count, boolean transpose,
            FloatBuffer value);
    @Implementation protected static native void glUniformMatrix4fv(int location, int count, boolean transpose,
            FloatBuffer value);
    @Implementation protected static native void glUseProgram(int program);
    @Implementation protected static native void glValidateProgram(int program);
    @Implementation protected static native void glVertexAttrib1f(int index, float x);
    @Implementation protected static native void glVertexAttrib1fv(int index, FloatBuffer v);
    @Implementation protected static native void glVertexAttrib2f(int index, float x, float y);
    @Implementation protected static native void glVertexAttrib2fv(int index, FloatBuffer v);
    @Implementation protected static native void glVertexAttrib3f(int index, float x, float y, float z);
    @Implementation protected static native void glVertexAttrib3fv(int index, FloatBuffer v);
    @Implementation protected static native void glVertexAttrib4f(int index, float x, float y, float z, float w);
    @Implementation protected static native void glVertexAttrib4fv(int index, FloatBuffer v);
    @Implementation protected static native void glVertexAttribPointer(int index, int size, int type,
            boolean normalized, int stride, int offset);
    @Implementation protected static native void glVertexAttribPointer(int index, int size, int type,
            boolean normalized, int stride, Buffer pointer);
    @Implementation protected static native void glViewport(int x, int y, int width, int height);

    /**
     * Unlike Android's GLES20, which throws IllegalArgumentException when the array is null, the
     * offset is negative or too few elements lie past the offset, this stub checks only what
     * IntBuffer.wrap and position() enforce. A short array therefore reaches the native call
     * unchecked. The same holds for every array wrapper below.
     */
    @Implementation
    protected static void glDeleteBuffers(int n, int[] buffers, int offset) {
        glDeleteBuffers(n, IntBuffer.wrap(buffers).position(offset));
    }

    @Implementation
    protected static void glDeleteFramebuffers(int n, int[] framebuffers, int offset) {
        glDeleteFramebuffers(n, IntBuffer.wrap(framebuffers).position(offset));
    }

    @Implementation
    protected static void glDeleteRenderbuffers(int n, int[] renderbuffers, int offset) {
        glDeleteRenderbuffers(n, IntBuffer.wrap(renderbuffers).position(offset));
    }

    @Implementation
    protected static void glDeleteTextures(int n, int[] textures, int offset) {
        glDeleteTextures(n, IntBuffer.wrap(textures).position(offset));
    }

    @Implementation
    protected static void glGenBuffers(int n, int[] buffers, int offset) {
        glGenBuffers(n, IntBuffer.wrap(buffers).position(offset));
    }

    @Implementation
    protected static void glGenFramebuffers(int n, int[] framebuffers, int offset) {
        glGenFramebuffers(n, IntBuffer.wrap(framebuffers).position(offset));
    }

    @Implementation
    protected static void glGenRenderbuffers(int n, int[] renderbuffers, int offset) {
        glGenRenderbuffers(n, IntBuffer.wrap(renderbuffers).position(offset));
    }

    @Implementation
    protected static void glGenTextures(int n, int[] textures, int offset) {
        glGenTextures(n, IntBuffer.wrap(textures).position(offset));
    }

    @Implementation
    protected static void glGetActiveAttrib(int program, int index, int bufsize, int[] length, int lengthOffset,
            int[] size, int sizeOffset, int[] type, int typeOffset, byte[] name, int nameOffset) {
        glGetActiveAttrib(program, index, bufsize, IntBuffer.wrap(length).position(lengthOffset),
            IntBuffer.wrap(size).position(sizeOffset), IntBuffer.wrap(type).position(typeOffset),
            ByteBuffer.wrap(name).position(nameOffset));
    }

    private static native void glGetActiveAttrib(int program, int index, int bufSize, IntBuffer length, IntBuffer size,
            IntBuffer type, ByteBuffer name);

    @Implementation
    protected static void glGetActiveUniform(int program, int index, int bufsize, int[] length, int lengthOffset,
            int[] size, int sizeOffset, int[] type, int typeOffset, byte[] name, int nameOffset) {
        glGetActiveUniform(program, index, bufsize, IntBuffer.wrap(length).position(lengthOffset),
            IntBuffer.wrap(size).position(sizeOffset), IntBuffer.wrap(type).position(typeOffset),
            ByteBuffer.wrap(name).position(nameOffset));
    }

    private static native void glGetActiveUniform(int program, int index, int bufSize, IntBuffer length, IntBuffer size,
            IntBuffer type, ByteBuffer name);

    @Implementation
    protected static String glGetProgramInfoLog(int program) {
        int[] length = new int[1];
        glGetProgramiv(program, GLES20.GL_INFO_LOG_LENGTH, IntBuffer.wrap(length));
        byte[] log = new byte[length[0]];
        glGetProgramInfoLog(program, log.length, length, log);
        return new String(log, 0, length[0], StandardCharsets.UTF_8);
    }

    private static native void glGetProgramInfoLog(int program, int bufSize, int[] length, byte[] infoLog);

    @Implementation
    protected static String glGetShaderInfoLog(int shader) {
        int[] length = new int[1];
        glGetShaderiv(shader, GLES20.GL_INFO_LOG_LENGTH, IntBuffer.wrap(length));
        byte[] log = new byte[length[0]];
        glGetShaderInfoLog(shader, log.length, length, log);
        return new String(log, 0, length[0], StandardCharsets.UTF_8);
    }

    private static native void glGetShaderInfoLog(int shader, int bufSize, int[] length, byte[] infoLog);

    @Implementation
    protected static void glShaderSource(int shader, String string) {
        glShaderSource(shader, 1, new StringArray(new String[] {string}), null);
    }

    private static native void glShaderSource(int shader, int count, Pointer string, int[] length);

    @Implementation
    protected static void glUniform1fv(int location, int count, float[] value, int offset) {
        glUniform1fv(location, count, FloatBuffer.wrap(value).position(offset));
    }

    @Implementation
    protected static void glUniform1iv(int location, int count, int[] value, int offset) {
        glUniform1iv(location, count, IntBuffer.wrap(value).position(offset));
    }

    @Implementation
    protected static void glUniform2fv(int location, int count, float[] value, int offset) {
        glUniform2fv(location, count, FloatBuffer.wrap(value).position(offset));
    }

    @Implementation
    protected static void glUniform2iv(int location, int count, int[] value, int offset) {
        glUniform2iv(location, count, IntBuffer.wrap(value).position(offset));
    }

    @Implementation
    protected static void glUniform3fv(int location, int count, float[] value, int offset) {
        glUniform3fv(location, count, FloatBuffer.wrap(value).position(offset));
    }

    @Implementation
    protected static void glUniform3iv(int location, int count, int[] value, int offset) {
        glUniform3iv(location, count, IntBuffer.wrap(value).position(offset));
    }

    @Implementation
    protected static void glUniform4fv(int location, int count, float[] value, int offset) {
        glUniform4fv(location, count, FloatBuffer.wrap(value).position(offset));
    }

    @Implementation
    protected static void glUniform4iv(int location, int count, int[] value, int offset) {
        glUniform4iv(location, count, IntBuffer.wrap(value).position(offset));
    }

    @Implementation
    protected static void glUniformMatrix2fv(int location, int count, boolean transpose, float[] value, int offset) {
        glUniformMatrix2fv(location, count, transpose, FloatBuffer.wrap(value).position(offset));
    }

    @Implementation
    protected static void glUniformMatrix3fv(int location, int count, boolean transpose, float[] value, int offset) {
        glUniformMatrix3fv(location, count, transpose, FloatBuffer.wrap(value).position(offset));
    }

    @Implementation
    protected static void glUniformMatrix4fv(int location, int count, boolean transpose, float[] value, int offset) {
        glUniformMatrix4fv(location, count, transpose, FloatBuffer.wrap(value).position(offset));
    }
}
