/*
 * Holds one polygon mesh of a tile: its style entries, batch key, layer type, render pass and draw
 * parameters. The factory makes the mesh and appends it to the caller's mesh list. It does not
 * read the geometry, tile, style cache, buffers, render state or array renderer arguments.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.geo.mapcore.internal.vector.gl.GeometryUtil;
import com.google.android.libraries.geo.mapcore.renderer.BufferProvider;
import com.google.android.libraries.geo.mapcore.renderer.LayerType;
import com.google.android.libraries.geo.mapcore.renderer.RenderPass;
import com.google.android.libraries.navigation.internal.pa.RenderState;
import com.google.android.libraries.navigation.internal.tessellation.TileInfo;

import java.util.ArrayList;
import java.util.List;

/** One polygon mesh of a tile: the entries it draws, keyed by a style group or a style texture. */
public final class PolygonMeshes {
    public final List<StyleEntry> entries;
    public final BatchKey key;
    public final LayerType type;
    public final RenderPass pass;
    public final Object drawParams;

    private PolygonMeshes(List<StyleEntry> entries, BatchKey key, LayerType type, RenderPass pass, Object drawParams) {
        this.entries = entries;
        this.key = key;
        this.type = type;
        this.pass = pass;
        this.drawParams = drawParams;
    }

    /** Copies the entries at once: the caller reuses its list. */
    public static PolygonMeshes create(GeometryUtil geometry, TileInfo tile, StyleCache styles, BufferProvider buffers,
            ArrayList<StyleEntry> entries, BatchKey key, LayerType type, RenderState state, RenderPass pass,
            Object drawParams, ArrayList meshes, ArrayList arrayRenderer) {
        // Because the entries are copied, later changes to the caller's list leave this mesh's
        // entries as they were.
        PolygonMeshes mesh = new PolygonMeshes(new ArrayList<>(entries), key, type, pass, drawParams);
        // The mesh goes into meshes before it is returned, so the caller's list holds it even if
        // the return value is ignored.
        meshes.add(mesh);
        return mesh;
    }
}
