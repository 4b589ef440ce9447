package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

import com.google.firebase.messaging.ServiceStarter;

/** Draws the 3D buildings of the building bin with the building program. */
public final class BuildingRenderer {
    public GlContext a;
    public final ServiceStarter b = new ServiceStarter(ServiceStarter.BUILDINGS);
    /** The program and its uniforms: mvp, origin, scale, colour, fade, light, ambient, vertex colour, tile size. */
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;

    public static void c(SortedRenderBin bin, long now) {
        for (Object layer : bin.entities) {
            ((RenderContext) layer).updateFade(now);
        }
    }

    public void a(SortedRenderBin bin, com.google.android.libraries.navigation.internal.oj.Camera frame) {
        GlContext context = a;
        context.useProgram(c);
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glUniformMatrix4fv(d, 1, false, frame.E(), 0);
        float[] view = ((CameraSnapshot) frame.g.get()).viewMatrix;
        GLES20.glUniform3f(i, -view[8], view[9], view[10]);
        GLES20.glUniform1f(j, 0.6f);
        GLES20.glUniform4f(g, 0.85f, 0.85f, 0.85f, 1f);
        context.enableVertexAttribArray(0);
        for (Object entity : bin.entities) {
            BuildingLayer layer = (BuildingLayer) entity;
            layer.upload(context);
            GLES20.glUniform2f(e, layer.originX, layer.originY);
            GLES20.glUniform1f(f, layer.scale);
            GLES20.glUniform1f(l, layer.cellSize);
            GLES20.glUniform1f(h, layer.hasFade ? layer.fadeState.progress : 1f);
            GLES20.glUniform1f(k, layer.hasPacked ? 1f : 0f);
            // Packed vertices are 3 floats and 4 colour bytes; the others are 3 fixed-point numbers.
            int stride = layer.hasPacked ? 16 : 12;
            for (int mesh = 0; mesh < layer.vertexBuffers.size(); mesh++) {
                context.bindVertexBuffer((GlBufferHandle) layer.vertexBuffers.get(mesh));
                context.bindIndexBuffer((GlBufferHandle) layer.indexBuffers.get(mesh));
                GLES20.glVertexAttribPointer(0, 3, layer.hasPacked ? GLES20.GL_FLOAT : GLES20.GL_FIXED, false, stride, 0);
                if (layer.hasPacked) {
                    context.enableVertexAttribArray(1);
                    GLES20.glVertexAttribPointer(1, 4, GLES20.GL_UNSIGNED_BYTE, true, stride, 12);
                } else {
                    context.disableVertexAttribArray(1);
                }
                GLES20.glDrawElements(GLES20.GL_TRIANGLES, layer.geometry.elements[mesh], GLES20.GL_UNSIGNED_SHORT, 0);
            }
        }
    }
}
