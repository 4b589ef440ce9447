package com.google.android.libraries.geo.mapcore.renderer;

import android.content.res.Resources;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.util.HashMap;

/** The map's GL ES 2 context: buffers, textures, programs and the frame's viewport. */
public class GlContext {
    /** The id of the thread that made the current GL context, or -1 before there is one. */
    public int glThreadId = -1;
    /** Set during a frame to ask for a follow-up frame. */
    public boolean followUpFrame;
    /** Scratch ints for uniform uploads. */
    public static final int[] sharedInts = new int[4];
    /** The newest live texture; the others follow through {@link GlTexture#d}. */
    public GlTexture newestTexture;
    /** The shared program of each program class. */
    public final HashMap programs = new HashMap();
    /** An upload still waiting for this context. */
    public PendingUpload pendingUpload;
    public GlBufferHandle boundVertexBuffer = GlBufferHandle.NONE;
    public GlBufferHandle boundIndexBuffer = GlBufferHandle.NONE;
    /** The GL error read at the end of the last frame (when errors are checked). */
    public int lastError;
    private final boolean checkErrors;
    private ByteBuffer scratch = ByteBuffer.allocateDirect(0);

    public GlContext(Resources resources, boolean checkErrors) {
        this.checkErrors = checkErrors;
    }

    /** Begins a frame: other GL users may have changed the bindings since the last one. */
    public void beginFrame() {
        followUpFrame = false;
        boundVertexBuffer = boundIndexBuffer = GlBufferHandle.NONE;
    }

    public void endFrame() {
        if (checkErrors) {
            lastError = GLES20.glGetError();
        }
    }

    /** Sets the viewport and clears colour, depth and stencil; rgba is the clear colour. */
    public void setViewportAndClear(int width, int height, float[] rgba) {
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClearColor(rgba[0], rgba[1], rgba[2], rgba[3]);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT | GLES20.GL_STENCIL_BUFFER_BIT);
    }

    /** Compiles and links a program; attribute i is bound to location i. */
    public int createProgram(String vertexSource, String fragmentSource, String[] attributes) {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, vertexSource));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, fragmentSource));
        for (int index = 0; index < attributes.length; index++) {
            GLES20.glBindAttribLocation(program, index, attributes[index]);
        }
        GLES20.glLinkProgram(program);
        return program;
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    public static int getUniformLocation(int program, String uniform) {
        return GLES20.glGetUniformLocation(program, uniform);
    }

    public void useProgram(int program) {
        GLES20.glUseProgram(program);
    }

    /** Sets a uniform from 1 to 4 floats, or a 4x4 matrix from 16. */
    public static void setUniform(int location, float[] values) {
        switch (values.length) {
            case 1 -> GLES20.glUniform1fv(location, 1, values, 0);
            case 2 -> GLES20.glUniform2fv(location, 1, values, 0);
            case 3 -> GLES20.glUniform3fv(location, 1, values, 0);
            case 4 -> GLES20.glUniform4fv(location, 1, values, 0);
            default -> GLES20.glUniformMatrix4fv(location, values.length / 16, false, values, 0);
        }
    }

    /** Makes a texture and puts it at the head of the live list. */
    public GlTexture createTexture(String name) {
        int[] id = new int[1];
        GLES20.glGenTextures(1, id, 0);
        newestTexture = new GlTexture(name, id[0], newestTexture);
        return newestTexture;
    }

    /**
     * Uploads a whole texture image of unsigned bytes. The code fixes no meaning for the two
     * ints; chosen: the unpack row alignment, and the filter (1 nearest, else linear).
     */
    public void uploadTexture(GlTexture texture, int format, int width, int height, int alignment, int filter, Buffer pixels) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture.id);
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, alignment);
        int glFilter = filter == 1 ? GLES20.GL_NEAREST : GLES20.GL_LINEAR;
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, glFilter);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, glFilter);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, format, width, height, 0, format, GLES20.GL_UNSIGNED_BYTE, pixels);
    }

    /** Deletes a texture and unlinks it from the live list. */
    public void deleteTexture(GlTexture texture) {
        GLES20.glDeleteTextures(1, new int[] {texture.id}, 0);
        if (newestTexture == texture) {
            newestTexture = texture.next;
            return;
        }
        for (GlTexture previous = newestTexture; previous != null; previous = previous.next) {
            if (previous.next == texture) {
                previous.next = texture.next;
                return;
            }
        }
    }

    public GlBufferHandle createVertexBuffer(String name) {
        return createBuffer();
    }

    public GlBufferHandle createIndexBuffer(String name) {
        return createBuffer();
    }

    private static GlBufferHandle createBuffer() {
        int[] id = new int[1];
        GLES20.glGenBuffers(1, id, 0);
        return new GlBufferHandle(id[0], 0);
    }

    public void bindVertexBuffer(GlBufferHandle handle) {
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, handle.id);
        boundVertexBuffer = handle;
    }

    public void bindIndexBuffer(GlBufferHandle handle) {
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, handle.id);
        boundIndexBuffer = handle;
    }

    public void bufferData(int target, int bytes, Buffer data, int usage) {
        GLES20.glBufferData(target, bytes, data, usage);
    }

    public void deleteBuffer(GlBufferHandle handle) {
        GLES20.glDeleteBuffers(1, new int[] {handle.id}, 0);
        if (boundVertexBuffer == handle) {
            boundVertexBuffer = GlBufferHandle.NONE;
        }
        if (boundIndexBuffer == handle) {
            boundIndexBuffer = GlBufferHandle.NONE;
        }
    }

    public void enableVertexAttribArray(int index) {
        GLES20.glEnableVertexAttribArray(index);
    }

    public void disableVertexAttribArray(int index) {
        GLES20.glDisableVertexAttribArray(index);
    }

    /** The pixels in a direct native-order buffer. */
    public Buffer wrapPixels(int[] pixels, int count) {
        IntBuffer buffer = ByteBuffer.allocateDirect(count * 4).order(ByteOrder.nativeOrder()).asIntBuffer();
        buffer.put(pixels, 0, count).position(0);
        return buffer;
    }

    /** The first count ints in a reused direct buffer, valid until the next wrap. */
    public Buffer wrapInts(int[] values, int count) {
        IntBuffer buffer = scratch(count * 4).asIntBuffer();
        buffer.put(values, 0, count).position(0);
        return buffer;
    }

    /** The first count shorts in a reused direct buffer, valid until the next wrap. */
    public Buffer wrapShorts(short[] values, int count) {
        ShortBuffer buffer = scratch(count * 2).asShortBuffer();
        buffer.put(values, 0, count).position(0);
        return buffer;
    }

    private ByteBuffer scratch(int bytes) {
        if (scratch.capacity() < bytes) {
            scratch = ByteBuffer.allocateDirect(bytes).order(ByteOrder.nativeOrder());
        }
        scratch.clear();
        return scratch;
    }
}
