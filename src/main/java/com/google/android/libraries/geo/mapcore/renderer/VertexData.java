package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Vertex data held as floats or as ints, uploaded as GL_STATIC_DRAW. */
public final class VertexData implements VertexLoader {
    public final int vertexCount;
    public final int vertexSize;
    private final float[] floats;
    private final int[] ints;
    private final int offset;

    public VertexData(int vertexCount, int vertexSize, float[] data) {
        this.vertexCount = vertexCount;
        this.vertexSize = vertexSize;
        this.floats = data;
        this.ints = null;
        this.offset = 0;
    }

    /** The stride is not given, so it is the data's bytes after the offset shared by the vertices. */
    public VertexData(int[] data, int offset, int vertexCount) {
        this.vertexCount = vertexCount;
        this.vertexSize = vertexCount == 0 ? 0 : 4 * (data.length - offset) / vertexCount;
        this.floats = null;
        this.ints = data;
        this.offset = offset;
    }

    private Buffer buffer() {
        int words = vertexCount * vertexSize / 4;
        ByteBuffer bytes = ByteBuffer.allocateDirect(words * 4).order(ByteOrder.nativeOrder());
        if (floats != null) {
            bytes.asFloatBuffer().put(floats, 0, words);
        } else {
            bytes.asIntBuffer().put(ints, offset, words);
        }
        return bytes;
    }

    @Override
    public GlBufferHandle load(GlContext context, String name) {
        GlBufferHandle handle = context.createVertexBuffer(name);
        // Bound for the upload only: the context records the buffers bound for drawing, so that
        // DrawableMesh.bindAttributes still sets the attributes the first time.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, handle.id);
        context.bufferData(GLES20.GL_ARRAY_BUFFER, vertexCount * vertexSize, buffer(), GLES20.GL_STATIC_DRAW);
        return handle;
    }

    @Override
    public GlBufferHandle loadPooled(GlContext context, String name, BufferProvider pool, int reservation) {
        return ((BufferPool) pool).upload(reservation, context, name, buffer());
    }
}
