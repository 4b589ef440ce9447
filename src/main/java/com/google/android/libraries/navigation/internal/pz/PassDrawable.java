package com.google.android.libraries.navigation.internal.pz;

import com.google.android.libraries.geo.mapcore.renderer.RenderPass;

/** Something drawn in one render pass. */
public interface PassDrawable {
    RenderPass x();
}
