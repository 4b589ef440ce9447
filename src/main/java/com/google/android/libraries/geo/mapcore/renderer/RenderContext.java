package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.pz.PassDrawable;

/**
 * A drawable layer (entity) of the map. The render bins call it by its short names, which are the
 * same operations as the long ones.
 */
public interface RenderContext extends PassDrawable {
    boolean isFullyOpaque();

    void setVisible(boolean value);

    LayerType getType();

    RenderPass getPhase();

    boolean isReady();

    void prepare();

    RenderMode getRenderMode();

    int getZoomLevel();

    boolean hasBuffers();

    void upload(GlContext context);

    void releaseBuffers(boolean keepData);

    /** Draws this layer between its neighbours in the bin (either may be null). */
    void linkPasses(RenderContext previous, RenderContext next, FrameParams params);

    Bounds getBounds();

    void updateFade(long now);

    Overlay getOverlay();

    RenderTile getLayerTile(int zoom);

    /** The pass, whose ordinal picks the bin. */
    @Override
    default RenderPass x() {
        return getPhase();
    }

    /** Attaches to a GL context. */
    default void z(GlContext context) {
        upload(context);
    }

    /** Non-null when the render frame tracks this entity. */
    default Object g() {
        return getOverlay();
    }

    /** Drops the GL buffers: kept (the context is gone) or deleted (the entity is removed). */
    default void d(boolean keepData) {
        releaseBuffers(keepData);
    }

    /** False when the entity is to be dropped on re-attach to a new context. */
    default boolean n() {
        return isReady();
    }

    default void b(long now) {
        updateFade(now);
    }

    /** Prepares the sort key. */
    default void y() {
        prepare();
    }

    /** Drawn only with buffers. */
    default boolean p() {
        return hasBuffers();
    }

    default void F(RenderContext previous, RenderContext next, FrameParams params) {
        linkPasses(previous, next, params);
    }
}
