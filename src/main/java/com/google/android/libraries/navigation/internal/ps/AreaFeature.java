/*
 * Turns an area drawing task and its geometry into an immutable tile feature, and later cuts the
 * stored outline back into polylines. build makes a TriangleMesh, either a square over the whole
 * tile or the task's main line plus fan-triangulated outer rings and strip-triangulated hole
 * rings. It copies the break lists and decodes optional task extensions into fields: flag, style
 * key, outline, highlight, anchor info, mode and label. splitOutline needs the mesh coordinate
 * count and the two break arrays that build stored, and it returns an empty list when build ran
 * without task.e. Every field is final, so the only order needed is build first, then the
 * accessors.
 */
package com.google.android.libraries.navigation.internal.ps;

import com.google.android.libraries.geo.mapcore.api.model.NativeTessellator;
import com.google.android.libraries.navigation.internal.ace.AreaAnchorInfo;
import com.google.android.libraries.navigation.internal.ace.StyleReference;
import com.google.android.libraries.navigation.internal.ace.StyleExtension;
import com.google.android.libraries.navigation.internal.ace.DrawInstructions;
import com.google.android.libraries.navigation.internal.yc.ImmutableListBuilder;
import com.google.android.libraries.navigation.internal.yc.ImmutableMap;
import com.google.android.libraries.navigation.internal.yc.RegularImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Built by build from a task, its geometry and a tile. Holds the mesh, the level range reported by
 * minLevel() and maxLevel(), and the optional outline, highlight, anchor info and label that build reads from task
 * extensions.
 */
public final class AreaFeature extends TileFeature {
    /**
     * Fractions at the tile's level, computed by TileBits.xFraction and yFraction from task.g and
     * task.h in build.
     */
    public final float anchorX;
    public final float anchorY;
    /**
     * Taken directly from task.k.
     */
    public final int minLevel;
    /**
     * build sets this to task.l XOR Integer.MIN_VALUE, which flips only the sign bit: task.l of 5
     * gives -2147483643, and task.l of Integer.MIN_VALUE gives 0.
     */
    public final int maxLevel;
    public final AreaMode mode;
    /**
     * Null unless the anchor extension is present with a non-zero g, in which case build makes it
     * from the extension's f and g.
     */
    public final com.google.android.libraries.geo.mapcore.api.model.AnchorLocation anchor;
    public final com.google.android.libraries.geo.mapcore.api.model.TriangleMesh mesh;
    /**
     * Vertex indices, taken from draw.i, where splitOutline ends a piece without closing it back
     * to the ring's first point. Null when build ran without task.e.
     */
    private final int[] breakpoints;
    /**
     * Vertex indices, taken from draw.d, at which a new ring starts. splitOutline ends a ring on
     * the vertex just before each value. Null when build ran without task.e.
     */
    private final int[] vertexBreaks;
    /**
     * StyleKey.NONE unless build saw chained geometry and a non-null style table.
     */
    public final StyleKey cacheKey;
    /**
     * Bit 4 comes from a true AreaTaskExtensions.e value. Bit 8 is set whenever the outline
     * extension is present, even if the parsed outline turns out null.
     */
    public final int flags;
    /**
     * Null when the outline extension is absent or its location id does not parse. When that
     * outline is marked hidden, this holds a wrapping model whose last argument is the unwrapped
     * one.
     */
    public final com.google.android.libraries.navigation.internal.pb.AreaOutlineModel outline;
    public final com.google.android.libraries.navigation.internal.pb.AreaHighlightModel highlight;
    public final com.google.android.libraries.navigation.internal.acj.FeatureInfo info;
    public final ImmutableMap overlay;
    public final com.google.android.libraries.navigation.internal.ace.AreaLabel label;
    public final com.google.android.libraries.navigation.internal.acj.FeatureExtras extras;
    /**
     * True exactly when info.e is non-empty. build only fills info.e from a non-empty e in the
     * anchor extension.
     */
    private final boolean hidden;
    /**
     * Holds build's useGraphChain value: attached tile, bit 8 of draw.b, and non-negative draw.j.
     */
    public final boolean clipped;

    /**
     * Stores every argument by reference; the break arrays and the mesh are not copied here, so
     * callers must not change them afterwards. ref and level go to TileFeature. The overlay field
     * is assigned null here whatever overlay argument is passed.
     */
    public AreaFeature(float anchorX, float anchorY, int minLevel, int maxLevel, AreaMode mode,
            com.google.android.libraries.geo.mapcore.api.model.AnchorLocation anchor,
            com.google.android.libraries.geo.mapcore.api.model.TriangleMesh mesh, int[] breakpoints, int[] vertexBreaks, FeatureRef ref,
            int level, StyleKey cacheKey, int flags, com.google.android.libraries.navigation.internal.pb.AreaOutlineModel outline,
            com.google.android.libraries.navigation.internal.pb.AreaHighlightModel highlight,
            com.google.android.libraries.navigation.internal.acj.FeatureInfo info, ImmutableMap overlay,
            com.google.android.libraries.navigation.internal.ace.AreaLabel label,
            com.google.android.libraries.navigation.internal.acj.FeatureExtras extras, boolean hidden, boolean clipped) {
        super(ref, level);
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
        this.mode = mode;
        this.anchor = anchor;
        this.mesh = mesh;
        this.breakpoints = breakpoints;
        this.vertexBreaks = vertexBreaks;
        this.cacheKey = cacheKey;
        this.flags = flags;
        this.outline = outline;
        this.highlight = highlight;
        this.info = info;
        this.overlay = null;
        this.label = label;
        this.extras = extras;
        this.hidden = hidden;
        this.clipped = clipped;
    }

    /**
     * True when info.e is non-empty. build uses this to set the hidden flag that isHidden() reports.
     */
    public static boolean i(com.google.android.libraries.navigation.internal.acj.FeatureInfo info) {
        return !info.e.isEmpty();
    }

    public static Boolean j() {
        return Boolean.FALSE;
    }

    @Override
    public final int kind() {
        // Fixed kind code returned for every AreaFeature.
        return 3;
    }

    @Override
    public final int minLevel() {
        return this.minLevel;
    }

    @Override
    public final int maxLevel() {
        return this.maxLevel;
    }

    public final Boolean isHidden() {
        return Boolean.valueOf(this.hidden);
    }

    /**
     * True only when build ran with task.e set. splitOutline() needs these breaks and returns nothing without
     * them.
     */
    public final boolean hasBreaks() {
        return this.vertexBreaks != null;
    }

    /**
     * Tests flags against mask 4 through TileBits.hasAny. Bit 8, which the outline extension adds,
     * is outside that mask.
     */
    public final boolean h() {
        return TileBits.hasAny(this.flags, 4);
    }

    /**
     * Builds the mesh first, then the break arrays, then decodes extensions in a fixed order:
     * flag, style key, outline (which may add flag bit 8), highlight, anchor info, mode and label.
     * It then derives the level range and anchor fractions. geometry is read only when task.d is
     * false. A null styles leaves the key at StyleKey.NONE. attached zeroes the mesh origin and
     * zoom and is required for chaining.
     */
    public static AreaFeature build(com.google.android.libraries.navigation.internal.ace.AreaTask task,
            com.google.android.libraries.geo.mapcore.api.model.FeatureGeometry geometry, TileStyles styles, VectorTile tile, boolean attached) {
        // With no draw instructions, the default DrawInstructions.a instance is used, so every
        // later read of draw fields is done on a non-null message.
        DrawInstructions draw = task.c;
        if (draw == null) {
            draw = DrawInstructions.a;
        }
        // Chaining needs an attached tile, bit 8 of draw.b and a non-negative draw.j. The result
        // is passed negated to builder.triangulate, gates the style cache key, and is stored as l.
        boolean useGraphChain = attached && (draw.b & 8) != 0 && draw.j >= 0;
        com.google.android.libraries.geo.mapcore.api.model.TriangleMesh mesh;
        // task.d builds the full-tile square and ignores geometry and the draw rings entirely.
        if (task.d) {
            // Square covering the whole tile.
            int size = 256 << Math.max(4, tile.detail());
            // Example: tile.detail() of 4 or less gives 256 << 4 = 4096, and a detail of 6 gives
            // 256 << 6 = 16384. The four corners run (0,0), (0,size), (size,size), (size,0).
            int[] boundaryPoly = {0, 0, 0, size, size, size, size, 0};
            TileCoords boundary = tile.coords;
            // When tile.detail() exceeds 4, the zoom drops by the excess, so 6 gives boundary.shift - 2. At
            // 4 or below, boundary.shift is used unchanged.
            int tileZoom = boundary.shift + Math.min(0, 4 - tile.detail());
            int[] triangles = com.google.android.libraries.geo.mapcore.api.model.TriangleMesh.triangulate(0, 4);
            // The count argument 8 is four vertices of two coordinates each, so splitOutline sees
            // four vertices and closes the square back to (0,0).
            mesh = new com.google.android.libraries.geo.mapcore.api.model.TriangleMesh(boundaryPoly,
                    com.google.android.libraries.geo.mapcore.api.model.TriangleMesh.EMPTY_FLOATS, null, triangles, 8, boundary.originX,
                    boundary.originY, tileZoom);
        } else {
            int tileZoom;
            // An attached tile gets origin (0,0) and zoom 0, so its coordinates are not placed by
            // the tile's own origin or shift.
            if (attached) {
                tileZoom = 0;
            } else {
                TileCoords boundary = tile.coords;
                tileZoom = boundary.shift + Math.min(0, 4 - tile.detail());
            }
            int tileX = attached ? 0 : tile.coords.originX;
            int tileY = attached ? 0 : tile.coords.originY;
            com.google.android.libraries.geo.mapcore.api.model.AreaMeshBuilder builder = new com.google.android.libraries.geo.mapcore.api.model.AreaMeshBuilder();
            // Every builder array starts as a shared empty array rather than null, and extraFloats
            // starts as null and is set only when draw.e has values.
            int[] emptyInts = NativeTessellator.EMPTY_INTS;
            builder.intCoords = emptyInts;
            float[] emptyFloats = builder.floatCoords = NativeTessellator.EMPTY_FLOATS;
            builder.intVertices = emptyInts;
            builder.floatVertices = emptyFloats;
            builder.indices = emptyInts;
            builder.floatGeometry = geometry instanceof com.google.android.libraries.geo.mapcore.api.model.FloatFeatureGeometry;
            // The main line is draw.c. Its vertex count becomes the offset at which the outer
            // rings and then the holes are placed in the vertex arrays.
            builder.vertexCount = geometry.vertexCount(draw.c);
            builder.extraFloats = null;
            if (draw.e.size() > 0) {
                builder.extraFloats = com.google.android.libraries.navigation.internal.za.FloatArrays.toArray(draw.e);
            }
            // When draw.f is 0, the reserved vertex count is the sum of the enabled blocks: main
            // line (bit 1), outer rings draw.k (bit 16) and holes draw.m (bit 32). Example: bits
            // 1|16 with 10 main and 6 outer vertices gives 16, so the coordinate array below has
            // 32 entries.
            int reserve = draw.f;
            if (reserve == 0) {
                reserve = 0;
                if ((draw.b & 1) != 0) {
                    reserve = geometry.vertexCount(draw.c);
                }
                if ((draw.b & 16) != 0) {
                    reserve += geometry.vertexCount(draw.k);
                }
                if ((draw.b & 32) != 0) {
                    reserve += geometry.vertexCount(draw.m);
                }
            }
            // Only one of the two coordinate arrays is allocated, chosen by the geometry's float
            // subtype. Note that copyFloats takes the source first and the offset second, while
            // copyInts takes the offset first.
            if (builder.floatGeometry) {
                builder.floatCoords = new float[reserve << 1];
                geometry.copyFloats(draw.c, 0, builder.floatCoords);
            } else {
                builder.intCoords = new int[reserve << 1];
                geometry.copyInts(0, draw.c, builder.intCoords);
            }
            // Chained geometry passes false here. The ring code below reads builder.indices and
            // the vertex arrays after this call and appends to them.
            builder.triangulate(draw, geometry, !useGraphChain);
            if ((draw.b & 16) != 0 || (draw.b & 32) != 0) {
                com.google.android.libraries.navigation.internal.ya.Preconditions.a((draw.b & 16) != 0 || (draw.b & 32) != 0);
                int outerLen;
                if ((draw.b & 16) != 0) {
                    outerLen = geometry.vertexCount(draw.k);
                    if (builder.floatGeometry) {
                        float[] polygonFloats = builder.floatVertices;
                        com.google.android.libraries.navigation.internal.ya.Preconditions.checkNotNull(polygonFloats);
                        // The outer rings go directly after the main line's builder.vertexCount vertices.
                        // The arrays were sized from reserve to hold all three blocks.
                        geometry.copyFloats(draw.k, builder.vertexCount, polygonFloats);
                    } else {
                        int[] polygonVertices = builder.intVertices;
                        com.google.android.libraries.navigation.internal.ya.Preconditions.checkNotNull(polygonVertices);
                        geometry.copyInts(builder.vertexCount, draw.k, polygonVertices);
                    }
                } else {
                    outerLen = 0;
                }
                int holeLen;
                if ((draw.b & 32) != 0) {
                    holeLen = geometry.vertexCount(draw.m);
                    if (builder.floatGeometry) {
                        float[] polygonFloats = builder.floatVertices;
                        com.google.android.libraries.navigation.internal.ya.Preconditions.checkNotNull(polygonFloats);
                        // Holes follow the outer rings, starting at builder.vertexCount + outerLen.
                        geometry.copyFloats(draw.m, builder.vertexCount + outerLen, polygonFloats);
                    } else {
                        int[] polygonVertices = builder.intVertices;
                        com.google.android.libraries.navigation.internal.ya.Preconditions.checkNotNull(polygonVertices);
                        geometry.copyInts(builder.vertexCount + outerLen, draw.m, polygonVertices);
                    }
                } else {
                    holeLen = 0;
                }
                int areaHoles;
                // Each ring of n vertices gives n - 2 fan triangles, so all rings together give
                // outerLen minus twice the ring count, where the ring count is draw.l.size() + 1.
                // Example: rings of 5 and 4 vertices give outerLen 9 and l = [5], so 9 - 4 = 5
                // triangles (3 + 2).
                if (outerLen > 2) {
                    int holes = draw.l.size() + 1;
                    areaHoles = outerLen - (holes + holes);
                } else {
                    areaHoles = 0;
                }
                int areaLines;
                // The same count is used for hole strips: a strip of n vertices also yields n - 2
                // triangles. Example: one strip of 6 vertices with empty draw.n gives 6 - 2 = 4.
                if (holeLen > 2) {
                    int holes2 = draw.n.size() + 1;
                    areaLines = holeLen - (holes2 + holes2);
                } else {
                    areaLines = 0;
                }
                int[] previous = builder.indices;
                int baseL = previous == null ? 0 : previous.length;
                // The new index array holds all existing indices followed by three entries per
                // added triangle. baseL then serves as the write cursor.
                int[] vmesh = new int[(areaHoles + areaLines) * 3 + baseL];
                if (previous == null) {
                    List newVertexBreaks = draw.g;
                    for (int i2 = 0; i2 < newVertexBreaks.size(); i2++) {
                        vmesh[i2] = (Integer) newVertexBreaks.get(i2);
                    }
                } else {
                    // The existing triangulation is kept at the front, and the ring triangles are
                    // appended from baseL onward.
                    System.arraycopy(previous, 0, vmesh, 0, baseL);
                }
                List wvertexBreaks = draw.l;
                List whvertexBreaks = draw.n;
                // Outer-ring indices start after the main line's builder.vertexCount vertices, matching
                // where they were copied above.
                int b = builder.vertexCount;
                if (outerLen != 0 || holeLen != 0) {
                    // Fan triangulation of each outer polygon.
                    int wvIndex = 0;
                    int lastBreak = 0;
                    // The loop runs once per break plus once more, and the last segment ends at
                    // outerLen. Example: breaks [5] with outerLen 9 give rings [0,5) and [5,9).
                    // The first ring yields (b,b+1,b+2), (b,b+2,b+3) and (b,b+3,b+4).
                    while (wvIndex <= wvertexBreaks.size()) {
                        int nextBreak;
                        if (wvIndex < wvertexBreaks.size()) {
                            nextBreak = (Integer) wvertexBreaks.get(wvIndex);
                        } else {
                            nextBreak = outerLen;
                        }
                        // A ring of fewer than three vertices gives no triangles, and lastBreak
                        // still advances past it.
                        for (int vertex = lastBreak; vertex < nextBreak - 2; vertex++) {
                            vmesh[baseL] = b + lastBreak;
                            vmesh[baseL + 1] = b + vertex + 1;
                            vmesh[baseL + 2] = b + vertex + 2;
                            baseL += 3;
                        }
                        wvIndex++;
                        lastBreak = nextBreak;
                    }
                    // Strip triangulation, alternating the winding of each triangle.
                    int b2 = b + outerLen;
                    int wvIndex2 = 0;
                    int vertex2 = 0;
                    while (wvIndex2 <= whvertexBreaks.size()) {
                        int nextBreak2;
                        if (wvIndex2 < whvertexBreaks.size()) {
                            nextBreak2 = (Integer) whvertexBreaks.get(wvIndex2);
                        } else {
                            nextBreak2 = holeLen;
                        }
                        // Winding restarts for each strip. Example: a 5-vertex strip from offset 0
                        // yields (0,1,2), (2,1,3), (2,3,4), each offset by b2.
                        boolean wvDir = false;
                        for (; vertex2 < nextBreak2 - 2; vertex2++) {
                            int first = b2 + vertex2;
                            if (wvDir) {
                                vmesh[baseL] = first + 1;
                                vmesh[baseL + 1] = first;
                            } else {
                                vmesh[baseL] = first;
                                vmesh[baseL + 1] = first + 1;
                            }
                            vmesh[baseL + 2] = first + 2;
                            baseL += 3;
                            wvDir = !wvDir;
                        }
                        wvIndex2++;
                        // vertex2 jumps to the break, so the next strip starts at its own first
                        // vertex rather than continuing the previous one.
                        vertex2 = nextBreak2;
                    }
                }
                // Replaces the builder's indices with the combined array. The mesh below is built
                // from builder.indices, so skipping this would drop the ring triangles.
                builder.indices = vmesh;
            }
            int[] polygonVertices = builder.intVertices;
            com.google.android.libraries.navigation.internal.ya.Preconditions.checkNotNull(polygonVertices);
            float[] polygonFloats = builder.floatVertices;
            com.google.android.libraries.navigation.internal.ya.Preconditions.checkNotNull(polygonFloats);
            // builder.vertexCount + builder.vertexCount is the coordinate count of the main line only; splitOutline() halves it
            // back to a vertex count.
            mesh = new com.google.android.libraries.geo.mapcore.api.model.TriangleMesh(polygonVertices, polygonFloats, builder.extraFloats,
                    builder.indices, builder.vertexCount + builder.vertexCount, tileX, tileY, tileZoom);
        }
        int[] breakpoints;
        int[] vertexBreaks;
        // Breaks exist only when task.e is set. An empty list gives an empty array, while null
        // makes hasBreaks() false and splitOutline() return an empty list.
        if (task.e) {
            // Each list is converted to an int array, and an empty list gives a zero-length array
            // rather than null.
            breakpoints = draw.i.size() > 0 ? com.google.android.libraries.navigation.internal.za.IntArrays.toArray(draw.i) : new int[0];
            vertexBreaks = draw.d.size() > 0 ? com.google.android.libraries.navigation.internal.za.IntArrays.toArray(draw.d) : new int[0];
        } else {
            breakpoints = null;
            vertexBreaks = null;
        }
        com.google.android.libraries.navigation.internal.adh.ExtensionField flagExtension = com.google.android.libraries.navigation.internal.ace.AreaTaskExtensions.e;
        // Every extension below follows the same sequence: checkIsLite, then task.h, then
        // task.A.has. When the extension is present, the sequence repeats before getStored, and
        // the stored value is converted through the field's c or replaced by its default b.
        com.google.android.libraries.navigation.internal.adh.ExtensionField flagCheck = com.google.android.libraries.navigation.internal.adh.LiteMessage.checkIsLite(flagExtension);
        task.h(flagCheck);
        int flags;
        // Each extension below is read only when present, and a null stored value falls back to
        // the extension default. Here flags gets 4 only for a present, true AreaTaskExtensions.e value, which is
        // the bit h() tests.
        if (task.A.has(flagCheck.d)) {
            com.google.android.libraries.navigation.internal.adh.ExtensionField flagRead = com.google.android.libraries.navigation.internal.adh.LiteMessage.checkIsLite(flagExtension);
            task.h(flagRead);
            Object value = task.A.getStored(flagRead.d);
            if ((Boolean) (value == null ? flagRead.b : flagRead.c(value))) {
                flags = 4;
            } else {
                flags = 0;
            }
        } else {
            flags = 0;
        }
        // Kept for the level used later for the anchor fractions and for the feature's own level.
        TileCoords boundary = tile.coords;
        // The feature reference is built from the task alone, so it does not depend on geometry,
        // tile or styles.
        FeatureRef ref = new FeatureRefBuilder().setTask(task).build();
        StyleKey cacheKey = StyleKey.NONE;
        // A style key is resolved only for chained geometry with a style table. The StyleExtension.b extension
        // takes priority; without it, bit 0x100 of task.b chooses between j and k. Otherwise the
        // key stays StyleKey.NONE.
        if (useGraphChain && styles != null) {
            com.google.android.libraries.navigation.internal.adh.ExtensionField styleExtension = StyleExtension.b;
            com.google.android.libraries.navigation.internal.adh.ExtensionField styleCheck = com.google.android.libraries.navigation.internal.adh.LiteMessage.checkIsLite(styleExtension);
            task.h(styleCheck);
            if (task.A.has(styleCheck.d)) {
                com.google.android.libraries.navigation.internal.adh.ExtensionField styleRead = com.google.android.libraries.navigation.internal.adh.LiteMessage.checkIsLite(styleExtension);
                task.h(styleRead);
                Object value = task.A.getStored(styleRead.d);
                // With StyleExtension.b present, the key is the style table entry at the
                // extension's index c, and task.b, task.i and task.j are ignored.
                cacheKey = styles.atIndex(((StyleReference) (value == null ? styleRead.b : styleRead.c(value))).c);
            } else {
                // Example: with bit 0x100 of task.b set, the key is looked up by the id in task.j.
                // With that bit clear, it is looked up at task index task.i.
                cacheKey = (task.b & 0x100) != 0 ? styles.withId(task.j) : styles.atTaskIndex(task.i);
            }
        }
        com.google.android.libraries.navigation.internal.adh.ExtensionField outlineExtension = com.google.android.libraries.navigation.internal.ace.AreaTaskExtensions.b;
        com.google.android.libraries.navigation.internal.adh.ExtensionField outlineCheck = com.google.android.libraries.navigation.internal.adh.LiteMessage.checkIsLite(outlineExtension);
        task.h(outlineCheck);
        com.google.android.libraries.navigation.internal.pb.AreaOutlineModel outline;
        if (task.A.has(outlineCheck.d)) {
            com.google.android.libraries.navigation.internal.adh.ExtensionField outlineRead = com.google.android.libraries.navigation.internal.adh.LiteMessage.checkIsLite(outlineExtension);
            task.h(outlineRead);
            Object value = task.A.getStored(outlineRead.d);
            com.google.android.libraries.navigation.internal.abv.AreaOutline overlay = (com.google.android.libraries.navigation.internal.abv.AreaOutline) (value
                    == null ? outlineRead.b : outlineRead.c(value));
            // An outline whose location id fails to parse becomes null, yet flag bit 8 is still
            // set below.
            com.google.android.libraries.geo.mapcore.api.model.FeatureId location = com.google.android.libraries.geo.mapcore.api.model.FeatureId.parse(overlay.c);
            if (location == null) {
                outline = null;
            } else {
                int size = overlay.d.size();
                ImmutableListBuilder entries = com.google.android.libraries.navigation.internal.yc.ImmutableList.builderWithExpectedSize(size);
                // Entries whose own id c fails to parse are dropped completely. Inside a kept
                // entry, each unparseable id in d is skipped while the rest are kept.
                for (int index = 0; index < size; index++) {
                    com.google.android.libraries.navigation.internal.abv.OutlineEntry entry = (com.google.android.libraries.navigation.internal.abv.OutlineEntry) overlay.d.get(index);
                    com.google.android.libraries.geo.mapcore.api.model.FeatureId path = com.google.android.libraries.geo.mapcore.api.model.FeatureId.parse(entry.c);
                    com.google.android.libraries.navigation.internal.pb.OutlineEntryModel parsed;
                    if (path == null) {
                        parsed = null;
                    } else {
                        int idCount = entry.d.size();
                        ImmutableListBuilder ids = com.google.android.libraries.navigation.internal.yc.ImmutableList.builderWithExpectedSize(idCount);
                        for (int idIndex = 0; idIndex < idCount; idIndex++) {
                            com.google.android.libraries.geo.mapcore.api.model.FeatureId id = com.google.android.libraries.geo.mapcore.api.model.FeatureId.parse((String) entry.d.get(idIndex));
                            if (id != null) {
                                ids.add(id);
                            } else {
                                String invalidId = (String) entry.d.get(idIndex);
                            }
                        }
                        com.google.android.libraries.navigation.internal.yc.ImmutableList pIds = ids.build();
                        int entryFlags = entry.b;
                        // Bit 2 picks e for rsl, otherwise f. Bit 4 picks f for cgl, otherwise e.
                        // Example: entry bits 6 give rsl=e and cgl=f, bits 0 give rsl=f and cgl=e,
                        // and bits 2 give e for both.
                        String rsl = (entryFlags & 2) != 0 ? entry.e : entry.f;
                        String cgl = (entryFlags & 4) != 0 ? entry.f : entry.e;
                        int cai = entry.g;
                        // rp is entry.h only when bit 16 is set, and Integer.MIN_VALUE otherwise.
                        int rp = (entryFlags & 16) != 0 ? entry.h : Integer.MIN_VALUE;
                        com.google.android.libraries.geo.mapcore.api.model.BoundedArea area;
                        // Bit 32 gives the entry a bounding area from bounds i. A missing bounds
                        // or missing corner uses the default instance. Each E7 coordinate is
                        // multiplied by 1.0E-7 before Point3.fromLatLng, so 374221234 becomes
                        // 37.4221234.
                        if ((entryFlags & 32) != 0) {
                            com.google.android.libraries.navigation.internal.zw.LatLngBoundsE7 circle = entry.i;
                            if (circle == null) {
                                circle = com.google.android.libraries.navigation.internal.zw.LatLngBoundsE7.a;
                            }
                            com.google.android.libraries.navigation.internal.zw.LatLngE7 cen = (circle.b == null
                                    ? com.google.android.libraries.navigation.internal.zw.LatLngE7.a : circle.b);
                            com.google.android.libraries.geo.mapcore.api.model.Point3 cornerSW = com.google.android.libraries.geo.mapcore.api.model.Point3.fromLatLng(cen.c
                                    * 1.0E-7d, cen.d * 1.0E-7d);
                            com.google.android.libraries.navigation.internal.zw.LatLngE7 cen2 = (circle.c == null
                                    ? com.google.android.libraries.navigation.internal.zw.LatLngE7.a : circle.c);
                            com.google.android.libraries.geo.mapcore.api.model.Point3 cornerNE = com.google.android.libraries.geo.mapcore.api.model.Point3.fromLatLng(cen2.c
                                    * 1.0E-7d, cen2.d * 1.0E-7d);
                            if (cornerSW.x > cornerNE.x) {
                                cornerNE.x += 1073741824;
                            }
                            area = new com.google.android.libraries.geo.mapcore.api.model.BoundedArea(
                                    new com.google.android.libraries.geo.mapcore.api.model.BoundingBox(cornerSW, cornerNE));
                        } else {
                            area = null;
                        }
                        parsed = new com.google.android.libraries.navigation.internal.pb.OutlineEntryModel(path, pIds, rsl, cgl, cai, rp, area);
                    }
                    if (parsed != null) {
                        entries.add(parsed);
                        parsed.b.contains(location);
                    }
                }
                com.google.android.libraries.navigation.internal.yc.ImmutableList pointIndex = entries.build();
                boolean hidden = overlay.f;
                int bot = overlay.e;
                // bot is checked against the raw entry count, including dropped entries. Example:
                // 3 entries with e = 5 give 0, and zero entries give -1.
                if (bot < 0 || bot >= size) {
                    bot = size == 0 ? -1 : 0;
                }
                com.google.android.libraries.geo.mapcore.api.model.FeaturePoint cover;
                // A cover point exists only when bit 8 of overlay.b is set. A missing g falls back
                // to the LatLngE7.a default.
                if ((overlay.b & 8) != 0) {
                    com.google.android.libraries.navigation.internal.zw.LatLngE7 pin = overlay.g;
                    com.google.android.libraries.geo.mapcore.api.model.Point3 pt = com.google.android.libraries.geo.mapcore.api.model.Point3.fromLatLng((pin
                            == null ? com.google.android.libraries.navigation.internal.zw.LatLngE7.a : pin).c * 1.0E-7d,
                            (pin == null ? com.google.android.libraries.navigation.internal.zw.LatLngE7.a : pin).d * 1.0E-7d);
                    cover = new com.google.android.libraries.geo.mapcore.api.model.FeaturePoint(pt);
                } else {
                    cover = null;
                }
                outline = new com.google.android.libraries.navigation.internal.pb.AreaOutlineModel(location, pointIndex, bot, hidden, cover, null);
                // For a hidden outline, the stored model wraps the plain one. Its entry list
                // starts with a placeholder entry whose only id is the location, followed by every
                // parsed entry. The selected index is forced to 0 and hidden is true.
                if (hidden) {
                    ImmutableListBuilder elicit = com.google.android.libraries.navigation.internal.yc.ImmutableList.builderWithExpectedSize(((RegularImmutableList) pointIndex).c + 1);
                    com.google.android.libraries.geo.mapcore.api.model.FeatureId placeholderId = com.google.android.libraries.navigation.internal.pb.OutlineEntryModel.a;
                    com.google.android.libraries.navigation.internal.yc.ImmutableList locationIds = com.google.android.libraries.navigation.internal.yc.ImmutableList.of(location);
                    elicit.add(new com.google.android.libraries.navigation.internal.pb.OutlineEntryModel(placeholderId, locationIds, "\u2014",
                            "\u2014", 0, 0, null));
                    elicit.addAll(pointIndex);
                    outline = new com.google.android.libraries.navigation.internal.pb.AreaOutlineModel(location, elicit.build(), 0, true, cover, outline);
                }
            }
            // This bit is set whenever the extension is present, whether or not the outline
            // parsed.
            flags |= 8;
        } else {
            outline = null;
        }
        com.google.android.libraries.navigation.internal.adh.ExtensionField highlightExtension = com.google.android.libraries.navigation.internal.ace.AreaTaskExtensions.c;
        com.google.android.libraries.navigation.internal.adh.ExtensionField highlightCheck = com.google.android.libraries.navigation.internal.adh.LiteMessage.checkIsLite(highlightExtension);
        task.h(highlightCheck);
        com.google.android.libraries.navigation.internal.pb.AreaHighlightModel highlight;
        if (task.A.has(highlightCheck.d)) {
            com.google.android.libraries.navigation.internal.adh.ExtensionField highlightRead = com.google.android.libraries.navigation.internal.adh.LiteMessage.checkIsLite(highlightExtension);
            task.h(highlightRead);
            Object value = task.A.getStored(highlightRead.d);
            highlight = com.google.android.libraries.navigation.internal.pb.AreaHighlightModel.a((com.google.android.libraries.navigation.internal.abv.AreaHighlight) (value
                    == null ? highlightRead.b : highlightRead.c(value)));
        } else {
            highlight = null;
        }
        // Both builders start from default instances. extrasBuilder gets no fields before v(), so
        // extras carries nothing set in this method.
        com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder infoBuilder = (com.google.android.libraries.navigation.internal.acj.FeatureInfoBuilder) com.google.android.libraries.navigation.internal.acj.FeatureInfo.a.q();
        com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder extrasBuilder = (com.google.android.libraries.navigation.internal.acj.FeatureExtrasBuilder) com.google.android.libraries.navigation.internal.acj.FeatureExtras.a.q();
        com.google.android.libraries.navigation.internal.adh.ExtensionField anchorExtension = com.google.android.libraries.navigation.internal.ace.AreaTaskExtensions.a;
        com.google.android.libraries.navigation.internal.adh.ExtensionField anchorCheck = com.google.android.libraries.navigation.internal.adh.LiteMessage.checkIsLite(anchorExtension);
        task.h(anchorCheck);
        com.google.android.libraries.geo.mapcore.api.model.AnchorLocation lastGoodLoc;
        if (task.A.has(anchorCheck.d)) {
            com.google.android.libraries.navigation.internal.adh.ExtensionField anchorRead = com.google.android.libraries.navigation.internal.adh.LiteMessage.checkIsLite(anchorExtension);
            task.h(anchorRead);
            Object value = task.A.getStored(anchorRead.d);
            AreaAnchorInfo anchor = (AreaAnchorInfo) (value == null ? anchorRead.b : anchorRead.c(value));
            // The three anchor strings c, d and e are copied into info with presence bits 1, 2 and
            // 4 only when e is non-empty. This is what later makes i(info) and the hidden flag
            // true. Each getClass() call throws NullPointerException on a null string before it is
            // stored.
            if (!anchor.e.isEmpty()) {
                String str = anchor.c;
                if (!infoBuilder.b.G()) {
                    infoBuilder.x();
                }
                com.google.android.libraries.navigation.internal.acj.FeatureInfo message = (com.google.android.libraries.navigation.internal.acj.FeatureInfo) infoBuilder.b;
                str.getClass();
                message.b |= 1;
                message.c = str;
                String str2 = anchor.d;
                if (!infoBuilder.b.G()) {
                    infoBuilder.x();
                }
                message = (com.google.android.libraries.navigation.internal.acj.FeatureInfo) infoBuilder.b;
                str2.getClass();
                message.b |= 2;
                message.d = str2;
                String str3 = anchor.e;
                if (!infoBuilder.b.G()) {
                    infoBuilder.x();
                }
                message = (com.google.android.libraries.navigation.internal.acj.FeatureInfo) infoBuilder.b;
                str3.getClass();
                message.b |= 4;
                message.e = str3;
            }
            // A zero g leaves the anchor location null even when the extension is present.
            if (anchor.g != 0L) {
                lastGoodLoc = new com.google.android.libraries.geo.mapcore.api.model.AnchorLocation(anchor.f, anchor.g);
            } else {
                lastGoodLoc = null;
            }
        } else {
            lastGoodLoc = null;
        }
        com.google.android.libraries.navigation.internal.acj.FeatureInfo info = (com.google.android.libraries.navigation.internal.acj.FeatureInfo) infoBuilder.v();
        com.google.android.libraries.navigation.internal.acj.FeatureExtras extras = (com.google.android.libraries.navigation.internal.acj.FeatureExtras) extrasBuilder.v();
        // The mode stays AreaMode.DEFAULT unless the mode extension is present.
        AreaMode mode = AreaMode.DEFAULT;
        com.google.android.libraries.navigation.internal.adh.ExtensionField modeExtension = AreaModeExtension.MODE;
        com.google.android.libraries.navigation.internal.adh.ExtensionField modeCheck = com.google.android.libraries.navigation.internal.adh.LiteMessage.checkIsLite(modeExtension);
        task.h(modeCheck);
        if (task.A.has(modeCheck.d)) {
            com.google.android.libraries.navigation.internal.adh.ExtensionField modeRead = com.google.android.libraries.navigation.internal.adh.LiteMessage.checkIsLite(modeExtension);
            task.h(modeRead);
            Object value = task.A.getStored(modeRead.d);
            mode = (AreaMode) (value == null ? modeRead.b : modeRead.c(value));
        }
        com.google.android.libraries.navigation.internal.adh.ExtensionField labelExtension = com.google.android.libraries.navigation.internal.ace.AreaTaskExtensions.m;
        com.google.android.libraries.navigation.internal.adh.ExtensionField labelCheck = com.google.android.libraries.navigation.internal.adh.LiteMessage.checkIsLite(labelExtension);
        task.h(labelCheck);
        com.google.android.libraries.navigation.internal.ace.AreaLabel label;
        if (task.A.has(labelCheck.d)) {
            com.google.android.libraries.navigation.internal.adh.ExtensionField labelRead = com.google.android.libraries.navigation.internal.adh.LiteMessage.checkIsLite(labelExtension);
            task.h(labelRead);
            Object value = task.A.getStored(labelRead.d);
            label = (com.google.android.libraries.navigation.internal.ace.AreaLabel) (value == null ? labelRead.b : labelRead.c(value));
        } else {
            label = null;
        }
        // The tile's level is used for both the anchor fractions and the level passed to
        // TileFeature.
        int level = boundary.level;
        int maxLevel = task.l ^ Integer.MIN_VALUE;
        float anchorX = TileBits.xFraction(level, task.g);
        float anchorY = TileBits.yFraction(level, task.h);
        boolean hidden;
        // hidden mirrors i(info), which is true only after the anchor strings were copied above.
        if (!i(info)) {
            j().booleanValue();
            hidden = false;
        } else {
            hidden = true;
        }
        int minLevel = task.k;
        // The overlay argument is passed as null, and useGraphChain becomes the clipped field.
        return new AreaFeature(anchorX, anchorY, minLevel, maxLevel, mode, lastGoodLoc, mesh, breakpoints, vertexBreaks, ref,
                level, cacheKey, flags, outline, highlight, info, null, label, extras, hidden, useGraphChain);
    }

    /**
     * Walks the main-line vertices of mesh.coords in order and appends each point to the current
     * PolylineBuilder. A vertex break ends a ring: its last vertex is added, and the ring is
     * closed with its first point unless that vertex is also a breakpoint. A breakpoint ends the
     * piece at that vertex without closing, so the segment to the next vertex is left out.
     * Example: 5 vertices, no vertex breaks and breakpoints [2] give v0-v1-v2 and v3-v4-v0. Pieces
     * of one point are dropped.
     */
    public final List splitOutline() {
        List list = new ArrayList<>();
        com.google.android.libraries.geo.mapcore.api.model.TriangleMesh mesh = this.mesh;
        // mesh.flags counts coordinates, two per vertex.
        int vertexCount = mesh.flags / 2;
        // A line of fewer than two vertices yields an empty list.
        if (vertexCount < 2) {
            return list;
        }
        int[] vertexBreaks = this.vertexBreaks;
        if (vertexBreaks == null) {
            return list;
        }
        int[] breakpoints = this.breakpoints;
        if (breakpoints == null) {
            return list;
        }
        int[] meshVertices = mesh.coords;
        com.google.android.libraries.geo.mapcore.api.model.Point3 ringStart = new com.google.android.libraries.geo.mapcore.api.model.Point3(meshVertices[0],
                meshVertices[1], 0);
        // -1 marks that no breaks remain. Vertex indices are never negative, so later comparisons
        // against -1 never match.
        int nextVertexBreak = vertexBreaks.length <= 0 ? -1 : vertexBreaks[0];
        com.google.android.libraries.geo.mapcore.api.model.PolylineBuilder piece = new com.google.android.libraries.geo.mapcore.api.model.PolylineBuilder(vertexCount, mesh.scaleShift,
                mesh.originX, mesh.originY);
        int breakpointIndex;
        int nextBreakpoint = breakpoints.length <= 0 ? -1 : breakpoints[0];
        // A breakpoint at vertex 0 leaves the first vertex out of the first piece and moves on to
        // the next breakpoint. The ring still closes back to vertex 0 at the end. Example: 4
        // vertices with breakpoints [0] give v1-v2-v3-v0.
        if (nextBreakpoint == 0) {
            nextBreakpoint = breakpoints.length <= 1 ? -1 : breakpoints[1];
            breakpointIndex = 1;
        } else {
            piece.addPoint(ringStart);
            breakpointIndex = 0;
        }
        int vertexBreakIndex = 0;
        // Vertex 0 was handled above, so the walk starts at vertex 1.
        int vertex = 1;
        while (vertex < vertexCount) {
            // Coordinates are stored as x,y pairs, so vertex n starts at index 2n.
            int v = vertex + vertex;
            com.google.android.libraries.geo.mapcore.api.model.Point3 point = new com.google.android.libraries.geo.mapcore.api.model.Point3(meshVertices[v],
                    meshVertices[v + 1], 0);
            // Remember the first point of the current ring so it can be closed later.
            if (ringStart == null) {
                ringStart = point;
            }
            int nextVertex = vertex + 1;
            // This vertex is the last of its ring. Add it, then close the ring with its first
            // vertex unless this vertex is also a breakpoint, and let the next vertex start a new
            // ring.
            if (nextVertexBreak == nextVertex) {
                vertexBreakIndex++;
                nextVertexBreak = vertexBreakIndex >= vertexBreaks.length ? -1 : vertexBreaks[vertexBreakIndex];
                piece.addPoint(point);
                // A vertex that both ends a ring and is a breakpoint uses up that breakpoint and
                // leaves the ring open.
                if (nextBreakpoint == vertex) {
                    breakpointIndex++;
                    nextBreakpoint = breakpointIndex >= breakpoints.length ? -1 : breakpoints[breakpointIndex];
                } else {
                    piece.addPoint(ringStart);
                }
                if (piece.size > 1) {
                    list.add(piece.build());
                }
                piece = new com.google.android.libraries.geo.mapcore.api.model.PolylineBuilder(vertexCount, mesh.scaleShift, mesh.originX, mesh.originY);
                // Clearing ringStart makes the next vertex the start of a new ring.
                ringStart = null;
            } else if (nextBreakpoint == vertex) {
                breakpointIndex++;
                piece.addPoint(point);
                nextBreakpoint = breakpointIndex >= breakpoints.length ? -1 : breakpoints[breakpointIndex];
                if (piece.size > 1) {
                    list.add(piece.build());
                }
                piece = new com.google.android.libraries.geo.mapcore.api.model.PolylineBuilder(vertexCount, mesh.scaleShift, mesh.originX, mesh.originY);
            } else {
                piece.addPoint(point);
            }
            vertex = nextVertex;
        }
        // The last piece is closed only when no breakpoint is pending and the walk did not just
        // end a ring. Example: 4 vertices with no breaks give v0-v1-v2-v3-v0.
        if (nextBreakpoint == -1 && ringStart != null) {
            piece.addPoint(ringStart);
        }
        // The final piece is added only when it has at least two points.
        if (piece.size > 1) {
            list.add(piece.build());
        }
        return list;
    }
}
