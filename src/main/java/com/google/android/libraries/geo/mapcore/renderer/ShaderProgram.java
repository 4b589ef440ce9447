package com.google.android.libraries.geo.mapcore.renderer;

public abstract class ShaderProgram {
    protected int w;
    protected int x;

    public abstract String[] d();

    public abstract String a();

    public abstract String b();

    public abstract void c(GlContext glContext, int program);

    public ShaderProgram() {
        // w == 0 tells ShaderState.d that the program has not been built yet.
        this.w = 0;
        this.x = -1;
    }
}
