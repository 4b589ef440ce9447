/*
 * Builds a small program and a full-screen quad once in the constructor. Each draw then blends the
 * texture's single colour over what is already drawn, with alpha scaled by progress.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/** Dims the map: draws a 1x1 texture over the whole viewport at the transition's progress. */
final class Dimmer {
    // The code gives no dimmer shader; this is the plainest one.
    private static final String VERTEX = "attribute vec2 aPosition;\nvoid main() {\n  gl_Position = vec4(aPosition, 0.0, 1.0);\n}\n";
    /**
     * Samples the centre of the 1x1 texture and multiplies its alpha by uProgress; a texel of
     * alpha 0.8 at progress 0.5 covers the map at 0.4.
     */
    private static final String FRAGMENT = "precision mediump float;\nuniform sampler2D uTexture;\nuniform float uProgress;\n"
            + "void main() {\n  vec4 c = texture2D(uTexture, vec2(0.5));\n  gl_FragColor = vec4(c.rgb, c.a * uProgress);\n}\n";
    private final GlContext context;
    private final int program;
    private final int textureLocation;
    private final int progressLocation;
    private final FloatBuffer vertices;

    Dimmer(GlContext context) {
        this.context = context;
        this.program = context.createProgram(VERTEX, FRAGMENT, new String[] {"aPosition"});
        this.textureLocation = GlContext.getUniformLocation(program, "uTexture");
        this.progressLocation = GlContext.getUniformLocation(program, "uProgress");
        // Four corners of two floats each take 32 bytes; the buffer is direct because GL reads
        // client-side arrays from native memory.
        this.vertices = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertices.put(new float[] {-1, -1, 1, -1, -1, 1, 1, 1}).position(0);
    }

    void draw(GlTexture texture, double progress) {
        context.useProgram(program);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture.id);
        GLES20.glUniform1i(textureLocation, 0);
        GLES20.glUniform1f(progressLocation, (float) progress);
        // With no array buffer bound, attribute 0 reads the client-side corners; as a strip,
        // (-1,-1), (1,-1), (-1,1), (1,1) form two triangles that fill clip space.
        context.bindVertexBuffer(GlBufferHandle.NONE);
        context.enableVertexAttribArray(0);
        GLES20.glVertexAttribPointer(0, 2, GLES20.GL_FLOAT, false, 0, vertices);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }
}
