package com.google.android.libraries.navigation.internal.pz;

import com.google.android.libraries.geo.mapcore.renderer.RenderContext;

/** A map entity that the render frame tracks. */
public interface TrackedEntity extends RenderContext {
}
