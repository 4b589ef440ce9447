/*
 * Turns the buildings of one map tile into triangle meshes for 3D rendering, kept in two separate
 * sets of vertex and index buffers, one indoor and one outdoor. buildMeshes walks the tile's
 * buildings and registers each one's style in the shared BuildingContext, which may add a
 * placeholder layer or reject the building. For each building it then either copies a prebuilt
 * triangle-strip mesh or extrudes each footprint part into a roof plus shaded side walls. New
 * buffer pairs are appended as the current ones fill, to keep vertex indices within 16-bit range.
 * At the end, each set with data is wrapped in a single BuildingLayer that is added to
 * layerContainer.
 */
package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import androidx.fragment.app.g2_2;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.libraries.geo.mapcore.renderer.BuildingLayer;
import com.google.android.libraries.geo.mapcore.renderer.BuildingPlaceholder;
import com.google.android.libraries.geo.mapcore.renderer.FadeState;
import com.google.android.libraries.geo.mapcore.renderer.MeshWriter;
import com.google.android.libraries.navigation.internal.ace.Building;
import com.google.android.libraries.navigation.internal.ace.BuildingExtensions;
import com.google.android.libraries.navigation.internal.ace.BuildingGroup;
import com.google.android.libraries.navigation.internal.ace.BuildingPart;
import com.google.android.libraries.navigation.internal.ace.MeshGeometry;
import com.google.android.libraries.navigation.internal.ace.PartGeometry;
import com.google.android.libraries.navigation.internal.adh.FieldAccessor;
import com.google.android.libraries.navigation.internal.adh.FieldAccessors;
import com.google.android.libraries.navigation.internal.afa.VertexBuffer;
import com.google.android.libraries.navigation.internal.afd.IndexBuffer;
import com.google.android.libraries.navigation.internal.hp.ColorPacker;
import com.google.android.libraries.navigation.internal.tessellation.StyleRef;
import com.google.android.libraries.navigation.internal.tessellation.StyleRefBuilder;
import com.google.android.libraries.navigation.internal.tessellation.TileGrid;
import com.google.android.libraries.navigation.internal.tessellation.TileInfo;
import com.google.android.libraries.navigation.internal.tessellation.TileMath;
import com.google.android.libraries.navigation.internal.ye.LogApi;
import com.google.android.libraries.navigation.internal.ye.Logger;
import com.google.android.libraries.navigation.internal.ye.LoggerHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Utilities to build meshes for 3D buildings.
 */
public abstract class BuildingMeshBuilder {
  /**
   * Bit 1 of each building's flags picks its mesh kind: set means the prebuilt strip mesh, allowed
   * only when detailedMeshEnabled; clear means extruded parts, allowed only when plainMeshEnabled.
   * Besides adding to layerContainer, the method changes buildingContext's style sets and
   * placeholder lists, so that state carries over from one call to the next.
   */
  public static void buildMeshes(
      BuildingGroup buildingGroup,
      TileInfo tileInfo,
      boolean plainMeshEnabled,
      boolean detailedMeshEnabled,
      FadeState fadeState,
      BuildingContext buildingContext,
      ArrayList layerContainer,
      DynamiteModule.VersionPolicy.SelectionResult stats) {
    // By operator precedence this reads as null group, or both mesh kinds off.
    if (buildingGroup == null || !plainMeshEnabled && !detailedMeshEnabled) {
      // Early exit if there are no buildings in the tile or both options are disabled.
      return;
    }
    TileGrid tileGrid = tileInfo.grid;
    // The grid zoom feeds the style keys, the offset scaling and the layers, while geometry sizes
    // use tileInfo.getZoomLevel() instead.
    int overallZoomLevel = tileGrid.zoom;

    // Each element in the vertex buffer list corresponds to the entry at the same position in the
    // index buffer list.
    ArrayList<VertexBuffer> denseMeshIndoorVertexBuffers = new ArrayList<>();
    ArrayList<IndexBuffer> denseMeshIndoorIndexBuffers = new ArrayList<>();
    ArrayList<VertexBuffer> denseMeshOutdoorVertexBuffers = new ArrayList<>();
    ArrayList<IndexBuffer> denseMeshOutdoorIndexBuffers = new ArrayList<>();

    // Start each list with one empty buffer.
    denseMeshOutdoorVertexBuffers.add(new VertexBuffer(6144));
    denseMeshOutdoorIndexBuffers.add(new IndexBuffer(2048));
    denseMeshIndoorVertexBuffers.add(new VertexBuffer(6144));
    denseMeshIndoorIndexBuffers.add(new IndexBuffer(2048));

    // Walk through the list of buildings in the given tile, and either record a placeholder for it
    // or copy its mesh into the buffers.
    for (Building building : buildingGroup.buildings) {
      boolean buildingDenseMeshIsEnabled = (building.flags & 1) != 0;
      // Check if this building is indoor.
      boolean buildingIsIndoor;
      // The isIndoor extension is read only if present, and a stored null falls back to the
      // accessor's default. A building without the extension counts as outdoor. This check runs
      // before the mesh-kind skip below.
      FieldAccessor indoorAccessor = FieldAccessors.checkAccessor(BuildingExtensions.isIndoor);
      building.verifyExtension(indoorAccessor);
      if (building.extensions.has(indoorAccessor.descriptor)) {
        FieldAccessor valueAccessor = FieldAccessors.checkAccessor(BuildingExtensions.isIndoor);
        building.verifyExtension(valueAccessor);
        Object value = building.extensions.getStored(valueAccessor.descriptor);
        buildingIsIndoor =
            (Boolean) (value == null ? valueAccessor.defaultValue : valueAccessor.fromStored(value));
      } else {
        buildingIsIndoor = false;
      }

      // If the building's mesh kind is disabled, skip this building.
      if (buildingDenseMeshIsEnabled ? !detailedMeshEnabled : !plainMeshEnabled) {
        continue;
      }

      // The key pairs the building's style with the grid zoom, so the same style at another zoom
      // is a different key.
      StyleRef pbStyleRef = new StyleRefBuilder().setBuilding(building).build();
      // Resolve the style for this building.
      StyleTypeKey styleTypeKey = new StyleTypeKey(pbStyleRef, overallZoomLevel);
      // A style type of 1 adds a placeholder for the building; 3 means the building cannot be
      // processed and the failure is logged.
      int stylePlaceholderCode;
      if (buildingIsIndoor) {
        // Codes other than 1 and 3 fall through, and the building is meshed without adding a
        // placeholder.
        stylePlaceholderCode = buildingContext.indoorStyles.add(styleTypeKey);
        if (stylePlaceholderCode == 1) {
          buildingContext.indoorLayers.add(new BuildingPlaceholder());
        } else if (stylePlaceholderCode == 3) {
          Logger logger = LoggerHolder.logger;
          new StyleErrorMessage(buildingContext, "indoor building", 16);
          ((LogApi) logger.withSiteId(1020)).log();
        }
      } else {
        stylePlaceholderCode = buildingContext.buildingStyles.add(styleTypeKey);
        if (stylePlaceholderCode == 1) {
          buildingContext.buildingLayers.add(new BuildingPlaceholder());
        } else if (stylePlaceholderCode == 3) {
          Logger logger = LoggerHolder.logger;
          new StyleErrorMessage(buildingContext, "building", 16);
          ((LogApi) logger.withSiteId(1019)).log();
        }
      }
      // After logging, code 3 skips meshing for both indoor and outdoor buildings.
      if (stylePlaceholderCode == 3) {
        continue;
      }
      ArrayList<IndexBuffer> indexBuffers = buildingIsIndoor ?
          denseMeshIndoorIndexBuffers : denseMeshOutdoorIndexBuffers;
      ArrayList<VertexBuffer> vertexBuffers = buildingIsIndoor ?
          denseMeshIndoorVertexBuffers : denseMeshOutdoorVertexBuffers;
      // The style index comes from the same set the key was just added to. Each scaled offset is
      // multiplied by 4 and then cut to its low 8 bits by the byte cast; for example, a scaled
      // offset of 70 gives 280, which is stored as 24.
      int color = ColorPacker.pack(
          buildingIsIndoor ?
              buildingContext.indoorStyles.getIndex(styleTypeKey) : buildingContext.buildingStyles.getIndex(styleTypeKey),
          0,
          (byte) (4 * TileMath.scaleX(overallZoomLevel, building.offsetX)),
          (byte) (4 * TileMath.scaleY(overallZoomLevel, building.offsetY))
      );

      if (buildingDenseMeshIsEnabled) {
        MeshGeometry meshGeometry = building.mesh;
        // A missing mesh is replaced by the default instance rather than dereferenced as null.
        if (meshGeometry == null) {
          meshGeometry = MeshGeometry.DEFAULT_INSTANCE;
        }
        int tileId = tileInfo.tileId;
        int zoomLevel =
            tileInfo.getZoomLevel();

        // Decode MeshGeometry and process it.
        try {
          // The mesh data carries three coordinates per vertex, so the array is requested with 3 *
          // vertexCount values.
          int coordinateCount = 3 * meshGeometry.vertexCount;
          int[] vertexIndices = g2_2.c(meshGeometry.data,
              tileId, 3, coordinateCount);
          // worldSize is 256 * 2^zoom; at zoom 10 it is 262144. The flip below maps y = 0 to
          // 262144 and y = 262144 to 0.
          int worldSize = 256 << zoomLevel;
          boolean extendedTex = zoomLevel > 6;
          // This matches the plain path's layout: four ints per vertex above zoom 6 (float x, y, z
          // and color), otherwise three (x and y packed into one int, then z and color).
          int intsPerVertex = extendedTex ? 4 : 3;

          // Iterate over each vertex, and invert the y coordinate into world pixel space.
          for (int i = 0; i < vertexIndices.length; i += 3) {
            vertexIndices[i + 1] = worldSize - vertexIndices[i + 1];
          }

          // Writing continues into whichever buffer pair is last, possibly one partly filled by
          // earlier buildings.
          VertexBuffer vb = vertexBuffers.get(vertexBuffers.size() - 1);
          IndexBuffer ib = indexBuffers.get(indexBuffers.size() - 1);

          // The index list holds triangle strips. The first two indices of a strip belong to its
          // first triangle; every further index adds one triangle.
          int i1 = meshGeometry.first.getInt(0);
          int i2 = meshGeometry.first.getInt(1);
          int indexOfNextMeshBreak = -123456; // Negative index will never match.
          if (meshGeometry.breaks.size() != 0) {
            indexOfNextMeshBreak = meshGeometry.breaks.getInt(0);
          }
          // Pointer to keep track of the mesh break in the breaks array.
          int breaksArrayPtr = 0;
          // Alternate the vertex order so all triangles of a strip keep the same orientation.
          boolean flipTriangleOrder = true;
          // Positions 0 and 1 were consumed as i1 and i2, so the loop starts at the first index
          // that completes a triangle.
          int iCounter = 2;
          while (iCounter < meshGeometry.first.size()) {
            // The check runs before every triangle. 65533 is three below 65536, the number of
            // vertices a 16-bit index can address.
            if (vb.size / intsPerVertex >= 65533) {
              // The current buffers cannot hold another triangle; start new ones.
              vb = new VertexBuffer(intsPerVertex * 2048);
              vertexBuffers.add(vb);
              ib = new IndexBuffer(2048);
              indexBuffers.add(ib);
            }
            int i3 = meshGeometry.first.getInt(iCounter);
            // For strip indices 0,1,2,3, the first pass writes (0,2,1) and the second writes
            // (1,2,3), because i1 and i2 shift forward each time.
            if (flipTriangleOrder) {
              MeshWriter.writeStrip(vertexIndices, i1, i3, i2, color, extendedTex, vb, ib);
            } else {
              MeshWriter.writeStrip(vertexIndices, i1, i2, i3, color, extendedTex, vb, ib);
            }
            i1 = i2;
            i2 = i3;
            flipTriangleOrder = !flipTriangleOrder;
            // At a mesh break, the next strip starts with the two indices after the break.
            if (++iCounter == indexOfNextMeshBreak) {
              i1 = meshGeometry.first.getInt(iCounter++);
              i2 = meshGeometry.first.getInt(iCounter++);
              if (++breaksArrayPtr < meshGeometry.breaks.size()) {
                indexOfNextMeshBreak = meshGeometry.breaks.getInt(breaksArrayPtr);
              } else {
                indexOfNextMeshBreak = -123456; // Negative index will never be matched.
              }
              // Resetting the flag makes each new strip start with the same winding as the first.
              flipTriangleOrder = true;
            }
          }
        } catch (IOException ex) {
          // The mesh data could not be decoded; the building gets no mesh.
        }

        if (!buildingIsIndoor) {
          MeshGeometry outdoorMesh = building.mesh;
          if (outdoorMesh == null) {
            outdoorMesh = MeshGeometry.DEFAULT_INSTANCE;
          }
          int meshVertexCount = outdoorMesh.vertexCount;
        }
      } else {
        int tileId = tileInfo.tileId;
        int zoomLevel =
            tileInfo.getZoomLevel();
        // The buffer pair is fetched once per building and carried from part to part, replaced
        // only when a part would overflow it.
        VertexBuffer vb = vertexBuffers.get(vertexBuffers.size() - 1);
        IndexBuffer ib = indexBuffers.get(indexBuffers.size() - 1);
        int worldSize = 256 << zoomLevel;
        for (BuildingPart buildingPart : building.parts) {
          PartGeometry partGeometry = buildingPart.geometry;
          if (partGeometry == null) {
            partGeometry = PartGeometry.DEFAULT_INSTANCE;
          }
          int tileScale = 1 << zoomLevel;
          // Heights are scaled by 2^zoom / 16 with integer division. At zoom 10, a top of 48
          // becomes 48 * 1024 / 16 = 3072.
          int bottomZ = buildingPart.bottom * tileScale / 16;
          int topZ = buildingPart.top * tileScale / 16;
          // Copy each individually tessellated part onto one big mesh that we later render.
          int[] vertexIndices;
          try {
            int nodeCount = partGeometry.count;
            // Footprints are 2D, so two values per node are requested. A decode failure skips only
            // this part, not the whole building.
            vertexIndices = g2_2.c(partGeometry.data, tileId, 2, nodeCount + nodeCount);
          } catch (IOException ex) {
            continue;
          }
          int vertexCount = vertexIndices.length >> 1;

          // Iterate over each vertex, and invert the y coordinate into world pixel space.
          for (int i = 0; i < vertexIndices.length; i += 2) {
            vertexIndices[i + 1] = worldSize - vertexIndices[i + 1];
          }

          if (vertexCount == 0) {
            continue;
          }
          int intsPerVertex = zoomLevel > 6 ? 4 : 3;
          // Each vertex needs one roof vertex and four wall vertices; start new buffers if the
          // 16-bit index range would be exceeded.
          if (vb.size / intsPerVertex + vertexCount * 5 >= 65536) {
            vb = new VertexBuffer(intsPerVertex * 2048);
            vertexBuffers.add(vb);
            ib = new IndexBuffer(2048);
            indexBuffers.add(ib);
          }
          // This is the buffer index of the part's first roof vertex; it is added to every roof
          // index so that the indices, which are relative to the part, point into the shared
          // buffer.
          int vertexIndexOffset = vb.size / intsPerVertex;
          // Bits 8-15 hold the brightness that walls fill in from their shade; roofs always use
          // the full value 0xff.
          int roofColor = color | 0xff00;

          // Roof vertices at the top height.
          for (int i = 0; i < vertexCount; i++) {
            int x = vertexIndices[i + i];
            int y = vertexIndices[i + i + 1];
            // In the packed form the char cast keeps only the low 16 bits of x, and y fills the
            // upper half; for example, x = 5 and y = 3 pack to 0x00030005.
            if (zoomLevel > 6) {
              vb.putInt(Float.floatToIntBits(x));
              vb.putInt(Float.floatToIntBits(y));
              vb.putInt(Float.floatToIntBits(topZ));
            } else {
              vb.putInt(y << 16 | (char) x);
              vb.putInt(topZ);
            }
            vb.putInt(roofColor);
          }

          // Roof indices: either explicit triangles or a fan around the start vertex.
          if (partGeometry.groups.size() > 0) {
            List groups = partGeometry.groups;
            int n = groups.size();
            for (int groupIndex = 0; groupIndex < n; groupIndex++) {
              ib.putShort((short) (((Integer) groups.get(groupIndex)).intValue() + vertexIndexOffset));
            }
          } else if ((partGeometry.flags & 4) != 0) {
            // This emits vertexCount - 2 triangles around fanStart. With 5 vertices and fanStart
            // 1, the triangles are (3,2,1), (4,3,1) and (0,4,1); the modulo wraps index 5 back to
            // 0.
            int indexOfBoundary = partGeometry.fanStart;
            for (int i = 0; i < vertexCount - 2; i++) {
              int fanIndex = indexOfBoundary + i;
              int secondIndex = (fanIndex + 1) % vertexCount;
              ib.putShort((short) ((fanIndex + 2) % vertexCount + vertexIndexOffset));
              ib.putShort((short) (vertexIndexOffset + secondIndex));
              ib.putShort((short) (vertexIndexOffset + indexOfBoundary));
            }
          }

          // Side walls: one quad per outline edge, each ring closing back to its start vertex.
          int nextRingEnd;
          // Each ring end is the index where the next ring begins. Both this list and hiddenEdges
          // must be in ascending order, since each pointer advances only when its current value is
          // reached.
          if (partGeometry.ringEnds.size() == 0) {
            nextRingEnd = -123456;
          } else {
            nextRingEnd = partGeometry.ringEnds.getInt(0);
          }
          int nextHiddenEdge;
          if (partGeometry.hiddenEdges.size() == 0) {
            nextHiddenEdge = -123456;
          } else {
            nextHiddenEdge = partGeometry.hiddenEdges.getInt(0);
          }
          // -sqrt(0.5) is about -0.7071, which gives a light direction at 45 degrees to both axes.
          float lightFactor = (float) -Math.sqrt(0.5);
          int vertex = 0;
          int hiddenEdgePtr = 0;
          int ringEndPtr = 0;
          int ringStart = 0;
          while (vertex < vertexCount) {
            int next = vertex + 1;
            boolean drawEdge;
            // A hidden edge gets no wall, but the ring bookkeeping below still advances.
            if (nextHiddenEdge == vertex) {
              hiddenEdgePtr++;
              nextHiddenEdge = hiddenEdgePtr < partGeometry.hiddenEdges.size()
                  ? partGeometry.hiddenEdges.getInt(hiddenEdgePtr) : -123456;
              drawEdge = false;
            } else {
              drawEdge = true;
            }
            int edgeEnd;
            int nextRingStart;
            // Within a ring, each edge runs to the next vertex. The last vertex of a ring closes
            // back to ringStart, and the next ring starts at next. With 7 vertices and ringEnds
            // [4], the closing edges are 3 to 0 and 6 to 4.
            if (next != vertexCount && next != nextRingEnd) {
              edgeEnd = next;
              nextRingStart = ringStart;
            } else {
              ringEndPtr++;
              nextRingEnd = ringEndPtr < partGeometry.ringEnds.size()
                  ? partGeometry.ringEnds.getInt(ringEndPtr) : -123456;
              edgeEnd = ringStart;
              nextRingStart = next;
            }
            if (drawEdge) {
              int indexNumber = vb.size / intsPerVertex;
              int x1 = vertexIndices[vertex + vertex];
              int y1 = vertexIndices[vertex + vertex + 1];
              int x2 = vertexIndices[edgeEnd + edgeEnd];
              int y2 = vertexIndices[edgeEnd + edgeEnd + 1];
              float dy = y2 - y1;
              float dx = x2 - x1;
              float dl = (float) Math.sqrt(dy * dy + dx * dx);
              // Shade the wall by the angle between its direction and a fixed light direction.
              float shade =
                  Math.min(Math.abs(-dx / dl * -lightFactor + dy / dl * lightFactor) * 0.3F + 0.7F, 1.0F);
              // The bottom edge is darkened to 90%; at a shade of 1.0 the bottom brightness is 229
              // and the top 255, each ORed into bits 8-15 as for the roof.
              int shade1 = (int) (0.9F * shade * 255.0F) << 8 | color;
              int shade2 = (int) (shade * 255.0F) << 8 | color;
              // The four vertices, at buffer indices n to n+3, are: end point bottom, end point
              // top, start point bottom, start point top.
              if (zoomLevel > 6) {
                vb.putInt(Float.floatToIntBits(x2));
                vb.putInt(Float.floatToIntBits(y2));
                vb.putInt(Float.floatToIntBits(bottomZ));
                vb.putInt(shade1);
                vb.putInt(Float.floatToIntBits(x2));
                vb.putInt(Float.floatToIntBits(y2));
                vb.putInt(Float.floatToIntBits(topZ));
                vb.putInt(shade2);
                vb.putInt(Float.floatToIntBits(x1));
                vb.putInt(Float.floatToIntBits(y1));
                vb.putInt(Float.floatToIntBits(bottomZ));
                vb.putInt(shade1);
                vb.putInt(Float.floatToIntBits(x1));
                vb.putInt(Float.floatToIntBits(y1));
                vb.putInt(Float.floatToIntBits(topZ));
              } else {
                int packed2 = (char) x2 | y2 << 16;
                vb.putInt(packed2);
                vb.putInt(bottomZ);
                vb.putInt(shade1);
                vb.putInt(packed2);
                vb.putInt(topZ);
                vb.putInt(shade2);
                int packed1 = (char) x1 | y1 << 16;
                vb.putInt(packed1);
                vb.putInt(bottomZ);
                vb.putInt(shade1);
                vb.putInt(packed1);
                vb.putInt(topZ);
              }
              // Both branches finish the fourth vertex with this same top shade.
              vb.putInt(shade2);
              // The quad is split into two triangles: (end top, end bottom, start top) and (start
              // top, end bottom, start bottom).
              ib.putShort((short) (indexNumber + 1));
              ib.putShort((short) indexNumber);
              ib.putShort((short) (indexNumber + 3));
              ib.putShort((short) (indexNumber + 3));
              ib.putShort((short) indexNumber);
              ib.putShort((short) (indexNumber + 2));
            }
            vertex = next;
            ringStart = nextRingStart;
          }
        }

        if (!buildingIsIndoor) {
          for (BuildingPart buildingPart : building.parts) {
            PartGeometry partGeometry = buildingPart.geometry;
            if (partGeometry == null) {
              partGeometry = PartGeometry.DEFAULT_INSTANCE;
            }
            int nodeCount = partGeometry.count;
          }
        }
      }
    }

    for (int i = 0, n = denseMeshOutdoorVertexBuffers.size(); i < n; ++i) {
      int bufferSize = denseMeshOutdoorVertexBuffers.get(i).size;
    }
    for (int i = 0, n = denseMeshOutdoorIndexBuffers.size(); i < n; ++i) {
      int bufferSize = denseMeshOutdoorIndexBuffers.get(i).size;
    }

    TileGrid drawablePosition = tileInfo.grid;
    int zoomLevel =
        tileInfo.getZoomLevel();
    int tileZoom = 1 << zoomLevel;
    int px = drawablePosition.tileX;
    int py = drawablePosition.tileY;
    boolean extendedTex = zoomLevel > 6;
    // The layer scale 16 / 2^zoom is the inverse of the factor applied to part heights; at zoom 10
    // it is 0.015625.
    float scale = 16.0F / tileZoom;

    // One layer for all outdoor buffers, if any of them holds data.
    for (int i = 0, n = denseMeshOutdoorVertexBuffers.size(); i < n; ++i) {
      if (!denseMeshOutdoorVertexBuffers.get(i).isEmpty()) {
        BuildingLayer layer = new BuildingLayer(px,
            py, overallZoomLevel,
            scale, denseMeshOutdoorVertexBuffers, denseMeshOutdoorIndexBuffers, fadeState,
            false, extendedTex, stats);
        layerContainer.add(layer);
        break;
      }
    }
    // One layer for all indoor buffers, if any of them holds data.
    for (int i = 0, n = denseMeshIndoorVertexBuffers.size(); i < n; ++i) {
      // This matches the outdoor case, but with the indoor flag set to true.
      if (!denseMeshIndoorVertexBuffers.get(i).isEmpty()) {
        BuildingLayer layer = new BuildingLayer(px,
            py, overallZoomLevel,
            scale, denseMeshIndoorVertexBuffers, denseMeshIndoorIndexBuffers, fadeState,
            true, extendedTex, stats);
        layerContainer.add(layer);
        break;
      }
    }
  }
}
