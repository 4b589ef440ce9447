package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

import com.google.android.libraries.navigation.internal.ya.Preconditions;

import java.util.HashMap;

/**
 * Reference-counted holder. The first acquire() fetches or creates the shared program and builds it if
 * needed, and sharedProgram is cleared when release() brings the count back to 0.
 */
public abstract class ShaderState {
    protected final Class programClass;
    protected ShaderProgram sharedProgram;
    private int useCount;

    public void applyUniforms(GlContext glContext, RenderContext entity, FrameParams frameParams, float[] firstValues, float[] secondValues, float[] uniformValues) {
        ShaderProgram program = this.sharedProgram;
        // Does nothing until acquire() has set sharedProgram.
        if (program != null) {
            GlContext.setUniform(program.uniformLocation, uniformValues);
        }
    }

    public ShaderState(Class programClass) {
        this.useCount = 0;
        this.programClass = programClass;
    }

    public final void acquire(GlContext glContext) {
        int count = this.useCount + 1;
        this.useCount = count;
        if (count == 1) {
            Class cls = this.programClass;
            HashMap programs = glContext.programs;
            ShaderProgram program = (ShaderProgram) programs.get(cls);
            if (program == null) {
                try {
                    // Needs an accessible no-arg constructor. Instances are cached per class in
                    // glContext.programs, so all holders of one class share a program.
                    program = (ShaderProgram) cls.newInstance();
                    programs.put(cls, program);
                } catch (InstantiationException | IllegalAccessException e) {
                    com.google.android.libraries.navigation.internal.b.LogHelper.warn("Failed to instantiate ShaderProgram class %s",
                            cls, '\u0505');
                }
                Preconditions.checkNotNull(program);
            }
            this.sharedProgram = program;
            // Built once per shared instance; later holders find programId already non-zero.
            if (program.programId == 0) {
                program.programId = glContext.createProgram(program.getVertexSource(), program.getFragmentSource(), program.getAttributeNames());
                // Restore the previously bound program after initializing uniforms.
                int[] previousProgram = {0};
                GLES20.glGetIntegerv(GLES20.GL_CURRENT_PROGRAM, previousProgram, 0);
                glContext.useProgram(program.programId);
                program.initUniforms(glContext, program.programId);
                glContext.useProgram(previousProgram[0]);
            }
        }
    }

    public final boolean isHeld() {
        return this.useCount > 0;
    }

    public final void release() {
        // Every release() must match an earlier acquire().
        Preconditions.k(this.useCount > 0);
        int count = this.useCount - 1;
        this.useCount = count;
        if (count == 0) {
            this.sharedProgram = null;
        }
    }
}
