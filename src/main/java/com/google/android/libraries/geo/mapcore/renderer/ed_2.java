package com.google.android.libraries.geo.mapcore.renderer;

import java.io.Serializable;

public abstract class ed_2 implements Serializable {
    /**
     * True only when both a and b are positive, so a zero or negative side counts as empty. The
     * casts assume a g_2.
     */
    public final boolean c() {
        if (((g_2) this).a > 0) {
            if (((g_2) this).b > 0) {
                return true;
            }
        }
        return false;
    }
}
