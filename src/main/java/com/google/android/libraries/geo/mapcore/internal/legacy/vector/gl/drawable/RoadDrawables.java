/*
 * Builds GPU meshes and map drawables for road features. renderRoads is the main path. It takes
 * bounds from the first feature whose style set is usable and sizes one RenderBuffer from a
 * per-line vertex estimate. It then writes each feature's base extruded geometry, appends copies
 * of it for stroke layers 1 to 3, and turns the buffer into one blended RoadLineDrawable. Last, it
 * adds one RoadSymbolDrawable per polyline of each labelled feature. The two buildRoadDrawable
 * methods instead stroke grouped segments into a caller-supplied buffer and return one mesh or
 * null.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import android.opengl.GLES20;

import androidx.fragment.app.r0_2;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.libraries.geo.mapcore.api.model.Point3;
import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import com.google.android.libraries.geo.mapcore.internal.legacy.internal.vector.gl.RoadStrokeShaderState;
import com.google.android.libraries.geo.mapcore.internal.legacy.internal.vector.gl.StyleTable;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.GeometryUtil;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.RenderBuffer;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.StrokeGeometry;
import com.google.android.libraries.geo.mapcore.renderer.BufferPool;
import com.google.android.libraries.geo.mapcore.renderer.Bounds;
import com.google.android.libraries.geo.mapcore.renderer.DrawableMesh;
import com.google.android.libraries.geo.mapcore.renderer.LayerType;
import com.google.android.libraries.geo.mapcore.renderer.MapDrawable;
import com.google.android.libraries.geo.mapcore.renderer.RenderTile;
import com.google.android.libraries.geo.mapcore.renderer.TextureState;
import com.google.android.libraries.navigation.internal.adh.ExtendableMessage;
import com.google.android.libraries.navigation.internal.adh.ExtensionField;
import com.google.android.libraries.navigation.internal.adh.LiteMessage;
import com.google.android.libraries.navigation.internal.mapdata.RoadExtensionSpec;
import com.google.android.libraries.navigation.internal.styling.StyleLookup;
import com.google.android.libraries.navigation.internal.tessellation.RoadFeature;
import com.google.android.libraries.navigation.internal.tessellation.RoadStyleKey;
import com.google.android.libraries.navigation.internal.tessellation.RenderRequest;
import com.google.android.libraries.navigation.internal.tessellation.Style;
import com.google.android.libraries.navigation.internal.tessellation.StrokeSegment;
import com.google.android.libraries.navigation.internal.tessellation.StyleSet;
import com.google.android.libraries.navigation.internal.drawing.OutlineOptions;
import com.google.android.libraries.navigation.internal.drawing.OutlineSpan;
import com.google.android.libraries.navigation.internal.drawing.RenderTarget;
import com.google.android.libraries.navigation.internal.drawing.RoadLineDrawable;
import com.google.android.libraries.navigation.internal.drawing.RoadSymbolDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for building {@link com.google.android.libraries.geo.mapcore.renderer.MapDrawable}
 * for roads.
 */
public abstract class RoadDrawables {

  public static final com.google.android.libraries.navigation.internal.ye.NamedLogger logger =
      com.google.android.libraries.navigation.internal.ye.NamedLogger.forName("com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable.u");

  /**
   * Appends geometry for every segment of every group to vertices and builds a single mesh from
   * it. The mesh uses triangles on the stroke pipeline and a strip otherwise. Returns null when no
   * segment added any vertices.
   */
  public static DrawableMesh buildRoadDrawableWithWidths(List<RoadGroup> roadGroups, 
      int begin, int end, float alpha, boolean useLeftWidth, boolean isStrokePipeline,
      float[] strokeWidthsAfter, float[] strokeWidthsCenter, float[] strokeWidthsBefore, float halfWidth,
      RenderBuffer vertices, GeometryUtil geometryUtil, StyleTable styleTable) {
    // Every group writes into the same vertices buffer, so the returned mesh covers all groups
    // plus any vertices the buffer already held before the call.
    for (RoadGroup road : roadGroups) {
      
      // segments.get(0) is read before any empty check, so every group needs at least one segment;
      // that segment's first style decides the scroll-axis values for the whole group.
      StyleSet firstStyle = road.segments.get(0).styles[0]; // First style is index 0
      NestedScrollingParentHelper scrollHelper =
          buildScrollHelper(styleTable, firstStyle, alpha, road.touchAxes, road.nonTouchAxes);

      // Determine the road width.
      ExtensionField extension = LiteMessage.checkIsLite(RoadExtensionSpec.WIDTH);

      float roadWidth;
      // The width comes from the group's extension map: a stored value is passed through
      // extension.c, and when nothing is stored the extension's b value is used instead.
      ExtendableMessage extensions = road.extensions; 
      extensions.h(extension);
      Object  aggregate = extensions.A.getStored(extension.d);
      roadWidth = ((Float) (aggregate == null ? extension.b : extension.c(aggregate)))
          .floatValue();
     
      for (RoadSegment seg : road.segments) {
        int[] ids = seg.ids;
        int[] offsets = seg.offsets;
        int touchAxes = scrollHelper.mNestedScrollAxesTouch;
        int nonTouchAxes = scrollHelper.mNestedScrollAxesNonTouch;
        int layer = road.layer;
        int[] styleIndexAfter = seg.indexA;
        int[] styleIndexBefore = seg.indexB;
        // Segments with no ids or no first style are skipped, so they add no vertices and cannot
        // make the mesh non-null on their own.
        if (ids.length == 0 || (seg.styles[0] == null)) {
          continue;
        }
        int[] styleIndex = seg.styleIndices;
        // Per-style width scales for this segment; only the non-stroke branch passes them on.
        float[] textureCoords = getStyleWidths(styleIndex, seg.styles, alpha, useLeftWidth);
   
        // The stroke pipeline offsets the path using the caller's width arrays and is built as
        // triangles. The other branch writes indexed strips with per-style width scales, scroll
        // axes and layer.
        if (isStrokePipeline) {
          StrokeGeometry.strokeOffsetPath(ids, begin, end, offsets, strokeWidthsAfter, strokeWidthsCenter,
                          strokeWidthsBefore, halfWidth, roadWidth, vertices);
        } else {
          StrokeGeometry.strokeIndexed(ids.length, ids, 0, begin, end, textureCoords, touchAxes,
          nonTouchAxes, layer, 0, styleIndex, null, offsets, true, roadWidth,
          styleIndexAfter, styleIndexBefore, vertices);
        }
      }
    }
    // A buffer with no vertices yields null rather than an empty mesh, so callers must handle
    // null.
    DrawableMesh mesh = null;
    if (vertices.vertexCount > 0) {
      mesh = vertices.build(isStrokePipeline ? GLES20.GL_TRIANGLES : GLES20.GL_TRIANGLE_STRIP);
      mesh.setKeepSource(false);
    }
    return mesh;
  }

  /**
   * Follows the same flow as buildRoadDrawableWithWidths, but each segment is extruded from its
   * precomputed normals with fixed stroke widths. A segment is skipped when its normals array is
   * empty.
   */
  public static DrawableMesh buildRoadDrawableWithNormals(List<RoadGroup> roadGroups,
      float strokeWidthCenter, float strokeWidthAfter, float alpha, boolean useLeftWidth,
      boolean isStrokePipeline, float[] normalsBefore, float[] normalsAfter, float[] normalsCenter,
      float strokeNormalScale, RenderBuffer vertices, GeometryUtil geometryUtil,
      StyleTable table) {

    for (RoadGroup road : roadGroups) {
      StyleSet firstStyle = road.segments.get(0).styles[0];
      NestedScrollingParentHelper scrollHelper =
          buildScrollHelper(table, firstStyle, alpha, road.touchAxes, road.nonTouchAxes);

      // Determine the road width.
      ExtensionField extension = LiteMessage.checkIsLite(RoadExtensionSpec.WIDTH);

      float fixedWidth;
      ExtendableMessage extensions = road.extensions; 
      extensions.h(extension);
      Object aggregate = extensions.A.getStored(extension.d);
      fixedWidth = ((Float) (aggregate == null ? extension.b : extension.c(aggregate)))
          .floatValue();
      for (RoadSegment seg : road.segments) {
        float[] segNormals = seg.normals;
        int[] segOffsets = seg.offsets;
        int touchAxes = scrollHelper.mNestedScrollAxesTouch;
        int nonTouchAxes = scrollHelper.mNestedScrollAxesNonTouch;
        int layer = road.layer;
        if (segNormals.length == 0 || (seg.styles[0] == null)) {
          continue;
        }
        int[] styleIndices = seg.styleIndices;
        float[] textureCoords = getStyleWidths(styleIndices, seg.styles, alpha, useLeftWidth);

        GeometryUtil.addExtrudedMultiSegmentRoadsWithNormals(segNormals, segOffsets,
            strokeWidthCenter, strokeWidthAfter, textureCoords, vertices, touchAxes, 
            nonTouchAxes, layer, styleIndices, isStrokePipeline, normalsBefore,
            normalsAfter, normalsCenter, strokeNormalScale, fixedWidth);
      }
    }
    DrawableMesh mesh = null;
    if (vertices.vertexCount > 0) {
      mesh = vertices.build(isStrokePipeline ? GLES20.GL_TRIANGLES : GLES20.GL_TRIANGLE_STRIP);
      mesh.setKeepSource(false);
    }
    return mesh;
  }

  // Returns the scroll helper params for the road group.
  public static NestedScrollingParentHelper buildScrollHelper(StyleTable styles,
      StyleSet styleSet, float alpha, int touchAxes, int nonTouchAxes) {
    Style style = styleSet.styleForZoom(alpha);
    NestedScrollingParentHelper scrollHelper = new NestedScrollingParentHelper(touchAxes, nonTouchAxes);

    // Axis values start as the group's own. An axis equal to 4 becomes 0 only when the style table
    // has entries for the zoom style and that stroke segment's matching scroll is enabled. For
    // example, touchAxes 4 with touch scroll enabled gives 0, while nonTouchAxes 2 stays 2.
    if (styles.countFor(style) > 0) {
      StrokeSegment seg = styles.segmentFor(style);

      if (scrollHelper.mNestedScrollAxesTouch == 4 && seg.touchScroll.isEnabled()) {
        scrollHelper.mNestedScrollAxesTouch = 0;
      }

      if (scrollHelper.mNestedScrollAxesNonTouch == 4 && seg.nonTouchScroll.isEnabled()) {
        scrollHelper.mNestedScrollAxesNonTouch = 0;
      }
    }

    return scrollHelper;
  }

  public static final int[] emptyInts = {};

  public static final float[] emptyFloats = {};

  /**
   * Returns one width scale per style id, taken from the first stroke of each style (its left
   * strokes when useLeftWidth is set); a style with no strokes leaves 0. styleList is read by the
   * loop index, so it must be at least as long as styleIds.
   */
  private static float[] getStyleWidths(int[] styleIds, StyleSet[] styleList,
      float alpha, boolean useLeftWidth) {
    float[] textureCoords = new float[styleIds.length];
    for (int i = 0; i < styleIds.length; i++) {
      // alpha is truncated toward zero, so 2.9 selects the style at 2.
      Style style = styleList[i].styleAt((int)alpha);
      StrokeSegment[] strokes = useLeftWidth ? style.leftStrokes : style.strokes;
      if (strokes.length > 0) {
        textureCoords[i] = strokes[0].widthScale;
      }
    }
    return textureCoords;
  }

  /**
   * Appends road drawables to drawables and updates stats. It returns without adding anything when
   * no feature in any layer has a usable style set.
   */
  public static void renderRoads(
      RenderRequest renderRequest,
      RenderInfo renderInfo,
      BufferPool bufferPool,
      ArrayList<List<RoadFeature>> roadLayers,
      RoadStrokeShaderState stroke,
      RenderTile tile,
      StyleTable styles,
      TextureState texture,
      LayerType layerType,
      GeometryUtil geometryUtil,
      ArrayList<MapDrawable> drawables,
      StyleLookup styleLookup,
      DynamiteModule.VersionPolicy.SelectionResult stats) {

    // Find the first road with a usable style.
    RoadFeature roadWithValidStyle = null;
    // The bounds for every drawable built below come from this first usable feature and its style.
    for (List<RoadFeature> segment : roadLayers) {
      for (RoadFeature feature : segment) {
        StyleSet style = styleLookup.styleSetFor(feature.styleKey);
        if (style.isUsable()) {
          roadWithValidStyle = feature;
          break;
        }
      }
      if (roadWithValidStyle != null) {
        break;
      }
    }
    if (roadWithValidStyle == null) {
      return;
    }
    Style style = styleLookup.styleFor(roadWithValidStyle);
    Bounds bounds = RoadLineDrawable.boundsOf(roadWithValidStyle, style);

    RenderTarget target = renderInfo.target;
    com.google.android.libraries.navigation.internal.ya.Preconditions.checkNotNull(stroke);
    com.google.android.libraries.navigation.internal.ya.Preconditions.checkNotNull(tile);

    // Sizes the buffer once from an upper bound: each line's maximum generated vertex count is
    // multiplied by the feature's stroke count, floored at 1. For example, a line bounded at 40
    // vertices on a three-stroke road reserves 120, one base copy plus one per extra stroke layer.
    int verticesCount = 0;
    int zoom = renderRequest.zoom();
    float alpha = GeometryUtil.SCALE;
    boolean isStrokePipeline = r0_2.a().d != 0;
    // The attribute flags depend on the pipeline, and one of two further bits is set by whether
    // zoom exceeds 6.
    int attrs = isStrokePipeline ? 448 : 1984;
    attrs |= zoom > 6 ? 1 : 2;
    for (List<RoadFeature> segment : roadLayers) {
      for (RoadFeature feature : segment) {
        int styleCount = Math.max(1, styleLookup.styleFor(feature).strokes.length);
        for (Polyline line : feature.lines) {
          int up = GeometryUtil.getMaxGeneratedVerticesForLine(line.getPointCount(), feature.vertexFlags, 0);
          verticesCount += up * styleCount;
        }
      }
    }
    Point3 renderOffset = new Point3(0, 0);

    RenderBuffer vertices = RenderBuffer.create("road", verticesCount, attrs, false, false, bufferPool);

    float[] styleWidths = new float[4];
    for (List<RoadFeature> features : roadLayers) {
      // styleStarts[j] is the buffer position where feature j's base geometry begins, and the
      // extra final entry marks the end of the last feature, so feature j spans styleStarts[j] up
      // to styleStarts[j+1]. An unusable feature still records a start and so gets an empty span;
      // starts 0, 12, 12, 30 give the second feature no vertices.
      int[] styleStarts = new int[features.size() + 1];
      for (int j = 0; j < features.size(); ++j) {
        RoadFeature feature = features.get(j);
        styleStarts[j] = vertices.nextVertex();
        StyleSet styleSet = styleLookup.styleSetFor(feature.styleKey);
        if (!styleSet.isUsable()) {
          continue;
        }
        int styleIndex = styles.indexFor(styleSet, StyleSet.DEFAULT_KEY);
        // Only the pipeline where r0_2.a().d is 0 carries per-vertex widths. fillWidths writes
        // layer 0 widths into the shared styleWidths array, and slots it does not write keep
        // values from an earlier feature.
        if (r0_2.a().d == 0) {
          fillWidths(styleSet, styles.baseIndex, 0, styleWidths);
        }
        if (r0_2.a().d == 0) {
          for (Polyline line : feature.lines) {
            GeometryUtil.addExtrudedRoadsWithNormalsAndWidths(line.getCoords(), renderOffset, vertices, feature.startOffset,
                feature.endOffset, feature.vertexFlags, feature.featureId, styleIndex, styleWidths);
          }
        } else {
          for (Polyline line : feature.lines) {
            GeometryUtil.addExtrudedRoadsWithNormals(line.getCoords(), renderOffset, 0.0f, vertices, feature.startOffset,
                feature.endOffset, feature.vertexFlags, feature.featureId, styleIndex, false, 0.0f, 0.0f, 0.0f,
                0.0f, 0.0f);
          }
        }
      }
      styleStarts[features.size()] = vertices.nextVertex();
      // Layers 1 to 3 reuse the base geometry. For each layer and each feature whose zoom style
      // has that many strokes, the feature's base vertices are appended again, tagged with the
      // layer. So all layer 1 copies follow the base pass, then all layer 2 copies, then layer 3.
      for (int layer = 1; layer < 4; ++layer) {
        for (int i = 0; i < features.size(); ++i) {
          RoadFeature feature = features.get(i);
          StyleSet styleSet = styleLookup.styleSetFor(feature.styleKey);
          Style zoomStyle = styleSet.styleAt(feature.zoomLevel);
          StrokeSegment[] layers = zoomStyle.strokes;
          if (!styleSet.isUsable() || layer >= layers.length) {
            continue;
          }
          int startVertex = styleStarts[i];
          int endVertex = styleStarts[i + 1];
          // Skips features whose base pass wrote nothing.
          if (startVertex >= endVertex) {
            continue;
          }
          if (r0_2.a().d == 0) {
            fillWidths(styleSet, styles.baseIndex, layer, styleWidths);
          }
          boolean isSimpleRoadPipeline = r0_2.a().d == 0;
          int layerVertexCount = endVertex - startVertex;
          if (isSimpleRoadPipeline) {
            GeometryUtil.copyExtrudedRoadsWithNormalsAndWidths(vertices, startVertex, layerVertexCount, layer, styleWidths);
          } else {
            // The copied range ends before the buffer's current end, so appending inside this loop
            // never reads back the copies being written.
            for (int k = 0; k < layerVertexCount; ++k) {
              byte[] data = vertices.vertexAt(startVertex + k);
              vertices.setAttribute(layer, data);
              vertices.addVertex(data);
            }
          }
        }
      }
    }

    // All layers of all features go into one strip mesh and one drawable; unlike the
    // buildRoadDrawable methods, this mesh keeps its source.
    if (vertices.vertexCount > 0) {
      DrawableMesh mesh = vertices.build(GLES20.GL_TRIANGLE_STRIP);
      mesh.setKeepSource(true);
      RoadStyleKey roadStyleInfo = renderRequest.style;
      MapDrawable mapDrawable = new RoadLineDrawable(layerType, roadStyleInfo, target, bounds.withXMax(0), true);
      mapDrawable.setMesh(mesh);
      mapDrawable.setInput(0, tile);
      mapDrawable.setInput(1, texture);
      mapDrawable.setStrokeState(stroke);
      // The depth test always passes and depth writes are off, so roads are not hidden by depth
      // and leave the depth buffer unchanged, blending by source alpha.
      mapDrawable.depthFunc = GLES20.GL_ALWAYS;
      mapDrawable.setBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
      mapDrawable.setDepthMask(false);
      drawables.add(mapDrawable);
      // For each mesh, selection counts the drawable, localVersion adds the mesh's buffer size and
      // remoteVersion adds a fixed 464.
      stats.selection++;
      
      stats.localVersion += mesh.bufferSize;
      
      stats.remoteVersion += 464;
    }

    // The buffer is cleared once the mesh is built; the label pass below writes no vertices.
    vertices.clear();
    for (List<RoadFeature> features : roadLayers) {
      if (features.isEmpty()) {
        continue;
      }
      RoadStyleKey roadStyleInfo = renderRequest.style;
      int layerIndex = RenderConfig.LAYER_INDEX;
      for (RoadFeature feature : features) {
        StyleSet styleSet = styleLookup.styleSetFor(feature.styleKey);
        if (!styleSet.isUsable()) {
          continue;
        }
        // Each polyline of a labelled feature gets its own symbol drawable. labelA is preferred
        // over labelB, and labelB over labelC, with supplier kind 0, 1 or 2 matching the field
        // found non-null. A feature with none of the three adds nothing.
        if (feature.showLabels) {
          for (Polyline line : feature.lines) {
            MapDrawable mapDrawable;
            if (feature.labelA != null) {
              mapDrawable = new RoadSymbolDrawable(layerType, roadStyleInfo, target, bounds.withXMax(0), true,
                new RoadAttributeSupplier(feature, 0));
            } else if (feature.labelB != null) {
              mapDrawable = new RoadSymbolDrawable(layerType, roadStyleInfo, target, bounds.withXMax(0), true,
                new RoadAttributeSupplier(feature, 1));
            } else if (feature.labelC != null) {
              mapDrawable = new RoadSymbolDrawable(layerType, roadStyleInfo, target, bounds.withXMax(0), true,
                new RoadAttributeSupplier(feature, 2));
            } else {
              mapDrawable = null;
            }
            if (mapDrawable != null) {
              // The outline span wraps the current polyline, so each symbol drawable is tied to
              // one line.
              mapDrawable.outline = new OutlineOptions(true, false, new OutlineSpan(1.0f, line));
              drawables.add(mapDrawable);
              stats.selection++;
            }
          }
        }
      }
    }
  }

  /**
   * Writes the width of the given stroke layer for up to four consecutive styles from startIndex,
   * capped by countAt; countAt of 6 writes at most slots 0 to 3. Styles without that layer, and
   * slots past the count, keep whatever the array held before.
   */
  private static void fillWidths(StyleSet style, int startIndex, int layer, float[] styleWidths) {
    int maxIndex = 4;
    int count = Math.min(maxIndex, style.countAt(startIndex));
    for (int i = 0; i < count; i++) {
      StrokeSegment[] strokes = style.styleAt(startIndex + i).strokes;
      if (strokes.length > layer) {
        styleWidths[i] = strokes[layer].width;
      }
    }
  }

}
