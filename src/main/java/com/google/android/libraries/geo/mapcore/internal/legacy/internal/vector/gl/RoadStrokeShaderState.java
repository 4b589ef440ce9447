package com.google.android.libraries.geo.mapcore.internal.legacy.internal.vector.gl;

/** The shader state that road line drawables are drawn with. */
public class RoadStrokeShaderState {
}
