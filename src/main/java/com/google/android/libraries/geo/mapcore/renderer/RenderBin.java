package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.pz.j_2;

import java.util.ArrayList;

/**
 * A bin of entities. AddEntityOperation and RemoveEntityOperation look bins up by entity.x().ordinal().
 */
public interface RenderBin {
    ArrayList a(GlContext glContext);

    void b(RenderContext entity);

    void d(j_2 entityEvent);

    void e();

    void f(long frameTimeNanos);

    boolean g(RenderContext entity);
}
