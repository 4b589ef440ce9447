/*
 * Collects StyleEntry objects in ordered batches and, on flush, turns them into polygon meshes
 * through PolygonMeshes.create, adding one result to vertexLayouts per mesh. Entries whose group
 * category is at most 1 are packed into meshes limited by how many distinct style groups fit in a
 * style texture, at two texels each. Entries of a higher category are split into runs of equal
 * style, and each run becomes one mesh keyed by a BatchKey. With deduplicate set, one shared
 * BatchStyle covers all low-category entries if their groups fit in a single texture, and
 * BatchKeys are reused per group. After a flush the batches are empty, with one fresh batch left
 * for callers to fill through the public batches field.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import androidx.fragment.app.r0_2;

import com.google.android.libraries.geo.mapcore.internal.vector.gl.GeometryUtil;
import com.google.android.libraries.geo.mapcore.renderer.BufferPool;
import com.google.android.libraries.geo.mapcore.renderer.BufferProvider;
import com.google.android.libraries.geo.mapcore.renderer.LayerType;
import com.google.android.libraries.geo.mapcore.renderer.RenderPass;
import com.google.android.libraries.navigation.internal.afc.CountingMap;
import com.google.android.libraries.navigation.internal.afc.ItemMap;
import com.google.android.libraries.navigation.internal.pa.RenderState;
import com.google.android.libraries.navigation.internal.tessellation.Style;
import com.google.android.libraries.navigation.internal.tessellation.TileInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Batches polygon-like styles in the order they are fed.
 */
public final class PolygonBatcher {

    /**
     * Callers append entries here directly. After the constructor and after each flush, the list
     * holds exactly one empty batch.
     */
    public final ArrayList<List<StyleEntry>> batches = new ArrayList<>();
    private final StyleCache styles;
    private final GeometryUtil geometryUtil;
    private final BufferProvider bufferPool;
    /**
     * When set, flush shares one BatchStyle across meshes where possible and reuses one BatchKey
     * per style group.
     */
    private final boolean deduplicate;
    private final TileInfo tileInfo;

    public PolygonBatcher(
        TileInfo tileInfo, StyleCache styles, GeometryUtil geometryUtil, BufferPool bufferPool, boolean deduplicate) {
        this.tileInfo = tileInfo;
        this.styles = styles;
        this.geometryUtil = geometryUtil;
        this.bufferPool = bufferPool;
        this.deduplicate = deduplicate;
        batches.add(new ArrayList<StyleEntry>());
    }

    /**
     * meshes and arrayRenderer are passed unchanged to every PolygonMeshes.create call. Batches
     * are processed in list order, and entries keep their order within each batch.
     */
    public final void flush(
        LayerType type,
        RenderState renderState,
        RenderPass parameters,
        ArrayList meshes,
        List vertexLayouts,
        ArrayList arrayRenderer) {

        boolean nonEmpty = false;
        for (List<StyleEntry> batch : batches) {
            if (!batch.isEmpty()) {
                nonEmpty = true;
                break;
            }
        }
        // With nothing queued, the batches are left as they are, which is harmless since all of
        // them are empty.
        if (!nonEmpty) {
            return;
        }

        final int maxTextureSize = r0_2.a().b;
        // Each style takes two texels, so the texture size bounds the number of styles per mesh.
        // Fall back to 256 if no usable size is reported.
        final int maxSize = (maxTextureSize > 1)
            ? Integer.highestOneBit(maxTextureSize) : 256;

        // A shared style for all batches, used if all styles fit into one texture.
        BatchStyle batchStyle = null;
        if (deduplicate) {
            // Each group not yet present is stored with the map's current count. Only category 0
            // and 1 entries take part, and they also set maxScale, which never drops below 1.0.
            CountingMap styleIndices = new CountingMap();
            float maxScale = 1.0F;
            for (List<StyleEntry> batch : batches) {
                for (StyleEntry entry : batch) {
                    if (entry.group.getCategory() <= 1) {
                        maxScale = Math.max(maxScale, entry.scale);
                        StyleGroup group = entry.group;
                        if (!styleIndices.containsKey(group)) {
                            styleIndices.put(group, styleIndices.count);
                        }
                    }
                }
            }
            // Two texels per group means a maxSize of 256 allows at most 128 distinct groups for
            // the shared style.
            if (styleIndices.count + styleIndices.count <= maxSize) {
                batchStyle = BatchStyle.fromCounts(styleIndices, maxScale);
            }
        }

        // This map lives for the whole flush, so a group seen again in a later batch reuses its
        // first BatchKey.
        final ItemMap combined = new ItemMap();
        ArrayList<StyleEntry> entriesWithFilledStyle = new ArrayList<>();
        ArrayList<StyleEntry> entriesWithOutlineStyle = new ArrayList<>();
        HashSet<StyleGroup> groupsInMesh = new HashSet<>();
        for (int batchIdx = 0, numBatches = batches.size(); batchIdx < numBatches; ++batchIdx) {
            List<StyleEntry> batch = batches.get(batchIdx);
            // Both the style run and the group count restart for each batch, so no mesh ever spans
            // two batches.
            Style lastFillStyle = null;
            for (int i = 0, len = batch.size(); i < len; i++) {
                StyleEntry entry = batch.get(i);

                // Only entries of type 1 or with a supported and active style are batched.
                int groupType = entry.group.type;
                // Group type 1 skips the support and activity checks entirely.
                if ((groupType == 1)
                    || (StyleFilters.isSupported(entry.group.style)
                    && StyleFilters.isActive(entry.group.style))) {
                    StyleGroup group = entry.group;
                    if (group.getCategory() > 1) {
                        // Entries sharing one style go into one mesh; a change of style emits the
                        // entries collected so far.
                        Style fillStyle = group.style;
                        // Styles are compared with equals, so equal but separate style objects
                        // stay in one run. With styles A, A, B, the two A entries are emitted when
                        // B arrives.
                        if (lastFillStyle != null && !fillStyle.equals(lastFillStyle)) {

                            // The run's first entry supplies both the BatchKey and the drawParams
                            // for the whole mesh.
                            StyleEntry firstEntry = entriesWithOutlineStyle.get(0);
                            BatchKey batchKey;
                            if (!deduplicate) {
                                batchKey = BatchKey.create(firstEntry, tileInfo);
                            } else if (combined.containsKey(firstEntry.group)) {
                                batchKey = (BatchKey) combined.get(firstEntry.group);
                            } else {
                                batchKey = BatchKey.create(firstEntry, tileInfo);
                                combined.put(firstEntry.group, batchKey);
                            }
                            vertexLayouts.add(PolygonMeshes.create(
                                geometryUtil,
                                tileInfo,
                                styles,
                                bufferPool,
                                entriesWithOutlineStyle,
                                batchKey,
                                type,
                                renderState,
                                parameters,
                                firstEntry.drawParams,
                                meshes,
                                arrayRenderer
                            ));

                            // The old list now belongs to the mesh; start a new one.
                            entriesWithOutlineStyle = new ArrayList<>();
                        }
                        lastFillStyle = fillStyle;
                        entriesWithOutlineStyle.add(entry);
                    } else {

                        // If the style texture is full, emit the entries collected so far as one
                        // mesh and start a new one.
                        int size = groupsInMesh.size();
                        // This is checked before every entry, even one whose group is already
                        // counted. With a maxSize of 256 and 128 groups collected, the next entry
                        // starts a new mesh.
                        if (size + size >= maxSize) {
                            vertexLayouts.add(PolygonMeshes.create(
                                geometryUtil,
                                tileInfo,
                                styles,
                                bufferPool,
                                entriesWithFilledStyle,
                                batchStyle != null ? batchStyle : BatchStyle.fromGroup(
                                    entriesWithFilledStyle),
                                type,
                                renderState,
                                parameters,
                                entriesWithFilledStyle.get(0).drawParams,
                                meshes,
                                arrayRenderer
                            ));

                            entriesWithFilledStyle.clear();
                            groupsInMesh.clear();
                        }

                        entriesWithFilledStyle.add(entry);
                        groupsInMesh.add(group);
                    }
                }
            }

            // The distinct-group count starts fresh for the next batch, since its filled entries
            // are emitted below.
            groupsInMesh.clear();

            if (!entriesWithFilledStyle.isEmpty()) {
                vertexLayouts.add(PolygonMeshes.create(
                    geometryUtil,
                    tileInfo,
                    styles,
                    bufferPool,
                    entriesWithFilledStyle,
                    batchStyle != null ? batchStyle : BatchStyle.fromGroup(entriesWithFilledStyle),
                    type,
                    renderState,
                    parameters,
                    entriesWithFilledStyle.get(0).drawParams,
                    meshes,
                    arrayRenderer
                ));

                entriesWithFilledStyle.clear();
            }

            if (!entriesWithOutlineStyle.isEmpty()) {

                StyleEntry firstEntry = entriesWithOutlineStyle.get(0);
                BatchKey batchKey;
                if (!deduplicate) {
                    batchKey = BatchKey.create(firstEntry, tileInfo);
                } else if (combined.containsKey(firstEntry.group)) {
                    batchKey = (BatchKey) combined.get(firstEntry.group);
                } else {
                    batchKey = BatchKey.create(firstEntry, tileInfo);
                    combined.put(firstEntry.group, batchKey);
                }
                vertexLayouts.add(PolygonMeshes.create(
                    geometryUtil,
                    tileInfo,
                    styles,
                    bufferPool,
                    entriesWithOutlineStyle,
                    batchKey,
                    type,
                    renderState,
                    parameters,
                    firstEntry.drawParams,
                    meshes,
                    arrayRenderer
                ));

                entriesWithOutlineStyle.clear();
            }
        }

        // Reset batches and leave one empty batch for future filling.
        int batchCount = batches.size();
        // Inner lists are cleared before the outer list is reset, and trimToSize then shrinks the
        // outer list's storage to its one new batch.
        for (int i = 0; i < batchCount; ++i) {
            batches.get(i).clear();
        }
        batches.clear();
        batches.add(new ArrayList<StyleEntry>());
        batches.trimToSize();
    }
}
