package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.pz.PassDrawable;

import java.util.ArrayList;

/**
 * A bin of entities. AddEntityOperation and RemoveEntityOperation look bins up by entity.x().ordinal().
 */
public interface RenderBin {
    ArrayList attach(GlContext glContext);

    void add(RenderContext entity);

    void onEntityChanged(PassDrawable entityEvent);

    void onContextLost();

    void update(long frameTimeNanos);

    boolean remove(RenderContext entity);
}
