package com.google.android.libraries.navigation.internal.pz;

import com.google.android.libraries.geo.mapcore.renderer.dv;

/** Something drawn in one render pass. */
public interface PassDrawable {
    dv x();
}
