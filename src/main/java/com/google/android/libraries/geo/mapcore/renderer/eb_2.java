package com.google.android.libraries.geo.mapcore.renderer;

public abstract class eb_2 {
    protected int w;
    protected int x;

    public abstract String[] d();

    public abstract String a();

    public abstract String b();

    public abstract void c(GlContext glContext, int program);

    public eb_2() {
        // w == 0 tells ec_2.d that the program has not been built yet.
        this.w = 0;
        this.x = -1;
    }
}
