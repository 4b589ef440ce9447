package com.google.android.libraries.geo.mapcore.renderer;

/** Picks an entity's slot in a multi-slot bin: its zoom level (kinds 0 and 2, 22 slots), else slot 0 (one kind each). */
final class SlotChooser {
    private final int kind;

    SlotChooser(int kind) {
        this.kind = kind;
    }

    int slotOf(RenderContext entity) {
        return (kind == 0 || kind == 2) ? Math.max(0, Math.min(21, entity.getZoomLevel())) : 0;
    }
}
