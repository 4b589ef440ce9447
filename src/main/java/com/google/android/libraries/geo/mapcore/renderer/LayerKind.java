/*
 * The only layer kind here, usable wherever a LayerType is expected.
 */
package com.google.android.libraries.geo.mapcore.renderer;

/** Layer kinds. */
public enum LayerKind implements LayerType {
    BUILDING
}
