package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.pz.PassDrawable;

import java.util.ArrayList;

/**
 * A bin of entities. di and dk look bins up by entity.x().ordinal().
 */
public interface du {
    ArrayList a(GlContext glContext);

    void b(RenderContext entity);

    void d(PassDrawable entityEvent);

    void e();

    void f(long frameTimeNanos);

    boolean g(RenderContext entity);
}
