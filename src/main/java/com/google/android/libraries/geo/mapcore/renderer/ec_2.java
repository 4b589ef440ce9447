package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

import com.google.android.libraries.navigation.internal.ya.Preconditions;

import java.util.HashMap;

/**
 * Reference-counted holder. The first d() fetches or creates the shared program and builds it if
 * needed, and l is cleared when f() brings the count back to 0.
 */
public abstract class ec_2 {
    protected final Class m;
    protected eb_2 l;
    private int a;

    public void b(GlContext glContext, RenderContext entity, FrameParams frameParams, float[] firstValues, float[] secondValues, float[] uniformValues) {
        eb_2 program = this.l;
        // Does nothing until d() has set l.
        if (program != null) {
            GlContext.U(program.x, uniformValues);
        }
    }

    public ec_2(Class programClass) {
        this.a = 0;
        this.m = programClass;
    }

    public final void d(GlContext glContext) {
        int count = this.a + 1;
        this.a = count;
        if (count == 1) {
            Class cls = this.m;
            HashMap programs = glContext.o;
            eb_2 program = (eb_2) programs.get(cls);
            if (program == null) {
                try {
                    // Needs an accessible no-arg constructor. Instances are cached per class in
                    // glContext.o, so all holders of one class share a program.
                    program = (eb_2) cls.newInstance();
                    programs.put(cls, program);
                } catch (InstantiationException | IllegalAccessException e) {
                    com.google.android.libraries.navigation.internal.b.LogHelper.warn("Failed to instantiate ShaderProgram class %s",
                            cls, '\u0505');
                }
                Preconditions.checkNotNull(program);
            }
            this.l = program;
            // Built once per shared instance; later holders find w already non-zero.
            if (program.w == 0) {
                program.w = glContext.a(program.b(), program.a(), program.d());
                // Restore the previously bound program after initializing uniforms.
                int[] previousProgram = {0};
                // 35725 is GL_CURRENT_PROGRAM.
                GLES20.glGetIntegerv(35725, previousProgram, 0);
                glContext.j(program.w);
                program.c(glContext, program.w);
                glContext.j(previousProgram[0]);
            }
        }
    }

    public final boolean e() {
        return this.a > 0;
    }

    public final void f() {
        // Every f() must match an earlier d().
        Preconditions.k(this.a > 0);
        int count = this.a - 1;
        this.a = count;
        if (count == 0) {
            this.l = null;
        }
    }
}
