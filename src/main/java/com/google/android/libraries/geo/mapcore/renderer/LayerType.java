package com.google.android.libraries.geo.mapcore.renderer;

/** The kind of a drawable layer. */
public interface LayerType {
}
