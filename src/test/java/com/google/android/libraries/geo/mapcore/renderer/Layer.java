/*
 * Stands in for a render layer in the renderer tests. Each prepare, upload, release, draw or fade
 * update that the renderer asks of it is appended to a log list, prefixed with the layer's name.
 * Several layers can share one list, so a test can check the order of calls across them. Tests
 * steer it through the mutable ready, zoom, uploaded and overlay fields, and every other answer is
 * fixed.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import java.util.List;

/** A test layer that logs what the renderer asks of it. */
class Layer implements RenderContext {
    /**
     * Shared with the test and with other layers, so entries from all of them interleave in call
     * order.
     */
    final List<String> log;
    final String name;
    final RenderPass pass;
    int zoom;
    /**
     * Starts true, so a new layer is drawable unless a test clears it.
     */
    boolean ready = true;
    boolean uploaded;
    Overlay overlay;

    Layer(List<String> log, String name, RenderPass pass) {
        this.log = log;
        this.name = name;
        this.pass = pass;
    }

    private static String name(RenderContext layer) {
        // Any non-null neighbour must be a Layer or the cast throws ClassCastException; a missing
        // one prints as a dash, so the first layer in a pass logs like a.draw(-,b).
        return layer == null ? "-" : ((Layer) layer).name;
    }

    @Override public boolean isFullyOpaque() { return true; }
    @Override public void setVisible(boolean value) { }
    @Override public LayerType getType() { return null; }
    @Override public RenderPass getPhase() { return pass; }
    @Override public boolean isReady() { return ready; }
    @Override public void prepare() { log.add(name + ".prepare"); }
    @Override public RenderMode getRenderMode() { return RenderMode.DEFAULT; }
    @Override public int getZoomLevel() { return zoom; }
    @Override public boolean hasBuffers() { return uploaded; }
    /**
     * Sets uploaded as well as logging, so hasBuffers reports true from the first upload on.
     */
    @Override public void upload(GlContext context) { uploaded = true; log.add(name + ".upload"); }
    @Override public void releaseBuffers(boolean keepData) { log.add(name + ".release " + keepData); }
    @Override public void linkPasses(RenderContext previous, RenderContext next, FrameParams params) {
        log.add(name + ".draw(" + name(previous) + "," + name(next) + ")");
    }
    @Override public Bounds getBounds() { return new Bounds(); }
    @Override public void updateFade(long now) { log.add(name + ".update"); }
    @Override public Overlay getOverlay() { return overlay; }
    @Override public RenderTile getLayerTile(int zoom) { return null; }
}
