package com.google.android.libraries.geo.mapcore.renderer;

public abstract class ShaderProgram {
    protected int programId;
    protected int uniformLocation;

    public abstract String[] getAttributeNames();

    public abstract String getFragmentSource();

    public abstract String getVertexSource();

    public abstract void initUniforms(GlContext glContext, int program);

    public ShaderProgram() {
        // programId == 0 tells ShaderState.acquire that the program has not been built yet.
        this.programId = 0;
        this.uniformLocation = -1;
    }
}
