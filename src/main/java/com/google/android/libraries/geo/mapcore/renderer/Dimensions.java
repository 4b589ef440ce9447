package com.google.android.libraries.geo.mapcore.renderer;

import java.io.Serializable;

public abstract class Dimensions implements Serializable {
    /**
     * True only when both a and b are positive, so a zero or negative side counts as empty. The
     * casts assume a PixelSize.
     */
    public final boolean hasArea() {
        if (((PixelSize) this).width > 0) {
            if (((PixelSize) this).height > 0) {
                return true;
            }
        }
        return false;
    }
}
