/*
 * Holds one tile's building meshes as paired vertex (IntList) and index (ShortList) lists until
 * upload copies each non-empty pair into GL buffers and drops the lists. The constructor derives
 * the tile's cell size and origin from tile coordinates and zoom, and adds an estimated byte size
 * to the creation context. hasBuffers, which is true while glContext is set, gates both upload and
 * releaseBuffers, so a second upload without a release does nothing. updateFade advances the
 * shared FadeState progress over 500 units of the target time.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.libraries.navigation.internal.collect.IntList;
import com.google.android.libraries.navigation.internal.common.Preconditions;
import com.google.android.libraries.navigation.internal.primitives.ShortList;

import java.util.ArrayList;

/**
 * A render layer for showing buildings.
 */
public final class BuildingLayer implements RenderContext {

  GlContext glContext = null;
  public final FadeState fadeState;

  public final boolean hasFade;
  public final boolean hasPacked;
  public final float scale;

  public ArrayList vertexData;

  public ArrayList indexData;

  /**
   * Buffers for vertex positions.
   */
  public final ArrayList vertexBuffers = new ArrayList();

  /**
   * Buffers for indices.
   */
  public final ArrayList indexBuffers = new ArrayList();
  public final int zoomLevel;
  /**
   * The index counts of the uploaded meshes.
   */
  public final IntList geometry = new IntList();
  public boolean visible = false;
  private static final Bounds ZERO_BOUNDS = new Bounds(0, 0, 0, 0);

  public final int tileX;
  public final int tileY;
  public final int cellSize;
  public final int originY;
  public final int originX;

  public BuildingLayer(int tx, int ty, int zoom, float scale,
      ArrayList vertexData, ArrayList indexData,
      final FadeState fadeState, boolean hasFade, boolean hasPacked,
      DynamiteModule.VersionPolicy.SelectionResult creationContext) {
    this.tileX = tx;
    this.tileY = ty;
    this.zoomLevel = zoom;
    this.scale = scale;
    // Cell side in world units is 2^30 halved per zoom level, e.g. zoom 2 gives 268435456.
    this.cellSize = 1073741824 >> zoom;
    // The world is centered on 0: at zoom 2, tile x 0 starts at -536870912 and tile x 2 at 0.
    this.originX = tileX * cellSize - 536870912;
    // Y runs opposite to tile rows and the origin is the tile's lower edge, e.g. row 0 at zoom 2
    // gives -268435456 + 536870912 = 268435456.
    this.originY = -(tileY + 1) * cellSize + 536870912;
    this.fadeState = fadeState;
    this.hasFade = hasFade;
    this.hasPacked = hasPacked;
    this.vertexData = vertexData;
    this.indexData = indexData;

    int size = 0;
    // Packed vertices take 4 ints each, others take 3, so size counts vertices rather than ints.
    int nvert = (true == hasPacked) ? 4 : 3;
    for (int i = 0, len = vertexData.size(); i < len; i++) {
      IntList d =
              (IntList) vertexData.get(i);
      size += d.size / nvert;
    }
    int isize = 0;
    for (int i = 0, len = indexData.size(); i < len; i++) {
      ShortList d =
          (ShortList) indexData.get(i);
      isize += d.size;
    }
    // Increments selection and adds 4 bytes per vertex int plus 2 per index, e.g. 10 packed
    // vertices and 30 indices add 10*4*4 + 30*2 = 220.
    creationContext.selection++;
    creationContext.localVersion = size * nvert * 4 + isize * 2 + creationContext.localVersion;
  }

  @Override
  public boolean isFullyOpaque() {
    return true;
  }

  @Override
  public void setVisible(boolean value) {
    visible = value;
  }

  @Override
  public LayerType getType() {
    return LayerKind.BUILDING;
  }


  @Override
  public RenderPass getPhase() {
    return RenderPass.BUILDING_PASS;
  }

  @Override
  public boolean isReady() {
    return true;
  }

  @Override
  public void prepare() {
  }

  @Override
  public RenderMode getRenderMode() {
    return RenderMode.DEFAULT;
  }

  @Override
  public int getZoomLevel() {
    return zoomLevel;
  }

  @Override
  public boolean hasBuffers() {
    return glContext != null;
  }

  @Override
  public void upload(GlContext context) {
    if (hasBuffers()) {
      return;
    }

    ArrayList vertexData = this.vertexData;
    ArrayList indexData = this.indexData;
    if (vertexData == null || indexData == null) {
      return;
    }

    // indexData is read at the same position, so it needs at least as many entries as vertexData.
    for (int i = 0; i < vertexData.size(); i++) {
      IntList mv = (IntList) vertexData.get(i);
      ShortList indices =
          (ShortList) indexData.get(i);
      // Empty meshes get no buffers, so the buffer lists and geometry stay aligned with each other
      // but not with positions in vertexData.
      if (!mv.isEmpty()) {
        // Set only when some mesh is non-empty; if all are empty, hasBuffers stays false while the
        // lists are still dropped below.
        this.glContext = context;
        String name = "building";
        GlBufferHandle vertexBufferIndex = glContext.createVertexBuffer(name);
        glContext.bindVertexBuffer(vertexBufferIndex);
        // 4 bytes per int, taken from the first mv.size elements.
        glContext.bufferData(
            GLES20.GL_ARRAY_BUFFER, 4 * mv.size, glContext.wrapInts(mv.elements, mv.size), GLES20.GL_STATIC_DRAW);
        GlBufferHandle indexBufferIndex = glContext.createIndexBuffer(name);
        glContext.bindIndexBuffer(indexBufferIndex);
        glContext.bufferData(
            GLES20.GL_ELEMENT_ARRAY_BUFFER, 2 * indices.size, glContext.wrapShorts(indices.elements, indices.size), GLES20.GL_STATIC_DRAW);
        vertexBuffers.add(vertexBufferIndex);
        indexBuffers.add(indexBufferIndex);
        geometry.add(indices.size);
      }
    }

    // After this, an upload following releaseBuffers finds null lists and uploads nothing.
    this.vertexData = null;
    this.indexData = null;
  }

  @Override
  public void releaseBuffers(boolean keepData) {
    if (!hasBuffers()) {
      return;
    }

    GlContext context = glContext;
    Preconditions.checkNotNull(context);
    ArrayList indexBuffers = this.indexBuffers;
    ArrayList vertexBuffers = this.vertexBuffers;
    // With keepData set, the GL buffers are not deleted, only forgotten by this layer. Either way
    // the layer holds no buffers afterwards.
    if (!keepData) {
      for (int i = 0, len = vertexBuffers.size(); i < len; i++) {
        GlBufferHandle vertexBuffer = (GlBufferHandle) vertexBuffers.get(i);
        context.deleteBuffer(vertexBuffer);
      }
      for (int i = 0, len = indexBuffers.size(); i < len; i++) {
        context.deleteBuffer((GlBufferHandle) indexBuffers.get(i));
      }
    }
    vertexBuffers.clear();
    indexBuffers.clear();
    geometry.size = 0;
    // Clearing glContext makes hasBuffers false, so upload and releaseBuffers act again.
    glContext = null;
  }

  @Override
  public void linkPasses(RenderContext passA, RenderContext passB, FrameParams params) {
  }

  @Override
  public Bounds getBounds() {
    return ZERO_BOUNDS;
  }

  @Override
  public void updateFade(long target) {
    FadeState state = fadeState;
    if (state.fading) {
      // Linear progress, e.g. 250 after startTime gives 0.5; values past 500 are clamped to 1
      // below.
      state.progress = (target - state.startTime) / 500f;
      if (state.progress > 1) {
        state.progress = 1;
      }
    } else {
      // Not fading means fully shown.
      state.progress = 1;
    }
  }

  @Override
  public Overlay getOverlay() {
    return null;
  }

  @Override
  public RenderTile getLayerTile(int z) {
    throw null;
  }
}
