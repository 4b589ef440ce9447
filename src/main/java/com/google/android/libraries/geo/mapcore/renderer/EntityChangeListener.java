package com.google.android.libraries.geo.mapcore.renderer;

/** Told about entity changes: onBatchStart() before a batch of them, onBatchEnd() after it, onEntityChanged() for each change. */
public interface EntityChangeListener {
    void onBatchStart();

    void onEntityChanged();

    void onBatchEnd();
}
