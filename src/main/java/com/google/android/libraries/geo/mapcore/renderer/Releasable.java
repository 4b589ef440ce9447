package com.google.android.libraries.geo.mapcore.renderer;

/** Something that holds resources until released. */
public interface Releasable {
    boolean isValid();

    void release();
}
