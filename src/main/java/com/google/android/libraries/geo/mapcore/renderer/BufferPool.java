package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.util.ArrayList;

/**
 * Shares one GL array buffer and one element buffer among meshes: space is reserved when a mesh is
 * built, the buffer is made at the first upload, and it is deleted when the last slice is released
 * (unless retained).
 */
public class BufferPool implements BufferProvider {
    private final int[] reservedBytes = new int[2];
    /** Per reservation: buffer kind (0 array, 1 element), byte offset, byte size. */
    private final ArrayList<int[]> reservations = new ArrayList<>();
    private final GlBufferHandle[] buffers = new GlBufferHandle[2];
    private int liveSlices;
    private boolean retained;

    /** Reserves space in the GL_ARRAY_BUFFER or GL_ELEMENT_ARRAY_BUFFER and returns its id. */
    public int allocate(int target, int bytes) {
        int kind = target == GLES20.GL_ELEMENT_ARRAY_BUFFER ? 1 : 0;
        reservations.add(new int[] {kind, reservedBytes[kind], bytes});
        reservedBytes[kind] += bytes;
        return reservations.size() - 1;
    }

    GlBufferHandle upload(int reservation, GlContext context, String name, Buffer data) {
        int[] slice = reservations.get(reservation);
        int kind = slice[0];
        int target = kind == 1 ? GLES20.GL_ELEMENT_ARRAY_BUFFER : GLES20.GL_ARRAY_BUFFER;
        if (buffers[kind] == null) {
            buffers[kind] = kind == 1 ? context.createIndexBuffer(name) : context.createVertexBuffer(name);
            // Bound for the upload only (see VertexData.load).
            GLES20.glBindBuffer(target, buffers[kind].id);
            context.bufferData(target, reservedBytes[kind], null, GLES20.GL_STATIC_DRAW);
        }
        GLES20.glBindBuffer(target, buffers[kind].id);
        GLES20.glBufferSubData(target, slice[1], slice[2], data);
        liveSlices++;
        return new GlBufferHandle(buffers[kind].id, slice[1]);
    }

    public GlBufferHandle uploadIndices(int reservation, GlContext context, String name, short[] indices, int count) {
        return upload(reservation, context, name, context.wrapShorts(indices, count));
    }

    /** Keeps the pool's buffers when their slices are released. */
    public void retain() {
        retained = true;
    }

    public void release(GlContext context, GlBufferHandle slice) {
        liveSlices--;
        if (liveSlices == 0 && !retained) {
            for (int kind = 0; kind < 2; kind++) {
                if (buffers[kind] != null) {
                    context.deleteBuffer(buffers[kind]);
                    buffers[kind] = null;
                }
            }
        }
    }
}
