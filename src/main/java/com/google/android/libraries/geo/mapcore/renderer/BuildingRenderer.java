/*
 * Turns a sorted bin of building layers into GL draw calls, using a program and uniform locations
 * that must be stored in the public fields before draw runs. updateFades passes one timestamp to
 * every entity of the bin. draw first sets the state shared by all layers: program, depth test,
 * blending, camera matrix, light, ambient and grey colour. It then uploads each layer's data and
 * sets that layer's uniforms. Finally, for each of the layer's meshes, it binds the mesh's vertex
 * and index buffers and draws its indexed triangles.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

import com.google.firebase.messaging.ServiceStarter;

/** Draws the 3D buildings of the building bin with the building program. */
public final class BuildingRenderer {
    public GlContext context;
    public final ServiceStarter shader = new ServiceStarter(ServiceStarter.BUILDINGS);
    /** The program and its uniforms: mvp, origin, scale, colour, fade, light, ambient, vertex colour, tile size. */
    public int program;
    public int mvpLocation;
    public int originLocation;
    public int scaleLocation;
    public int colorLocation;
    public int fadeLocation;
    public int lightLocation;
    public int ambientLocation;
    public int vertexColorLocation;
    public int tileSizeLocation;

    public static void updateFades(SortedRenderBin bin, long now) {
        for (Object layer : bin.entities) {
            ((RenderContext) layer).updateFade(now);
        }
    }

    public void draw(SortedRenderBin bin, com.google.android.libraries.navigation.internal.oj.Camera frame) {
        GlContext context = this.context;
        context.useProgram(program);
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, frame.E(), 0);
        float[] view = ((CameraSnapshot) frame.snapshot.get()).viewMatrix;
        // The light direction is the view matrix's forward axis (entries 8 to 10), with its x
        // component negated.
        GLES20.glUniform3f(lightLocation, -view[8], view[9], view[10]);
        GLES20.glUniform1f(ambientLocation, 0.6f);
        GLES20.glUniform4f(colorLocation, 0.85f, 0.85f, 0.85f, 1f);
        context.enableVertexAttribArray(0);
        for (Object entity : bin.entities) {
            BuildingLayer layer = (BuildingLayer) entity;
            layer.upload(context);
            GLES20.glUniform2f(originLocation, layer.originX, layer.originY);
            GLES20.glUniform1f(scaleLocation, layer.scale);
            GLES20.glUniform1f(tileSizeLocation, layer.cellSize);
            GLES20.glUniform1f(fadeLocation, layer.hasFade ? layer.fadeState.progress : 1f);
            GLES20.glUniform1f(vertexColorLocation, layer.hasPacked ? 1f : 0f);
            // Packed vertices are 3 floats and 4 colour bytes; the others are 3 fixed-point numbers.
            int stride = layer.hasPacked ? 16 : 12;
            for (int mesh = 0; mesh < layer.vertexBuffers.size(); mesh++) {
                context.bindVertexBuffer((GlBufferHandle) layer.vertexBuffers.get(mesh));
                context.bindIndexBuffer((GlBufferHandle) layer.indexBuffers.get(mesh));
                // Attribute 0 is the position, read as floats or fixed-point by the layer's
                // format; attribute 1 is turned off for unpacked layers so an array left enabled
                // by an earlier packed layer is not read.
                GLES20.glVertexAttribPointer(0, 3, layer.hasPacked ? GLES20.GL_FLOAT : GLES20.GL_FIXED, false, stride, 0);
                if (layer.hasPacked) {
                    context.enableVertexAttribArray(1);
                    GLES20.glVertexAttribPointer(1, 4, GLES20.GL_UNSIGNED_BYTE, true, stride, 12);
                } else {
                    context.disableVertexAttribArray(1);
                }
                // Mesh i draws geometry.elements[i] indices, so vertexBuffers, indexBuffers and
                // elements must line up by index.
                GLES20.glDrawElements(GLES20.GL_TRIANGLES, layer.geometry.elements[mesh], GLES20.GL_UNSIGNED_SHORT, 0);
            }
        }
    }
}
