/*
 * Collects a drawable's fixed identity (layer type, style, render target, bounds) and its mutable
 * draw settings: mesh, inputs, stroke shader state, depth and blend state. The setters only store
 * values, with no checks and no GL calls, so settings take effect only where other code reads
 * these public fields.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.geo.mapcore.internal.legacy.internal.vector.gl.RoadStrokeShaderState;
import com.google.android.libraries.navigation.internal.drawing.OutlineOptions;
import com.google.android.libraries.navigation.internal.drawing.RenderTarget;

/** A drawable of a tile: its mesh, inputs (0 tile, 1 texture), shader state and GL state. */
public class MapDrawable {
    public final LayerType type;
    public final Object style;
    public final RenderTarget target;
    public final Bounds bounds;
    public boolean visible;
    public int depthFunc = 515;
    public OutlineOptions outline;
    public DrawableMesh mesh;
    public final Object[] inputs = new Object[2];
    public RoadStrokeShaderState strokeState;
    public int blendSource = 1;
    public int blendDestination;
    public boolean depthMask = true;

    public MapDrawable(LayerType type, Object style, RenderTarget target, Bounds bounds, boolean visible) {
        this.type = type;
        this.style = style;
        this.target = target;
        this.bounds = bounds;
        this.visible = visible;
    }

    /**
     * Replaces any earlier mesh without releasing it.
     */
    public void setMesh(DrawableMesh mesh) {
        this.mesh = mesh;
    }

    /**
     * inputs has two slots, so any index other than 0 or 1 throws ArrayIndexOutOfBoundsException.
     */
    public void setInput(int index, Object input) {
        inputs[index] = input;
    }

    public void setStrokeState(RoadStrokeShaderState state) {
        strokeState = state;
    }

    public void setBlendFunc(int source, int destination) {
        blendSource = source;
        blendDestination = destination;
    }

    public void setDepthMask(boolean mask) {
        depthMask = mask;
    }
}
