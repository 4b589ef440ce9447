package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.bb_2;
import com.google.android.libraries.navigation.internal.yc.em;

/** Builder of {@link dt}. */
public final class dq extends bb_2 {
    public dq() {
        super(dt.a);
    }

    /** Adds the built component. */
    public dq d(do_ component) {
        if (!b.G()) {
            x();
        }
        dt content = (dt) b;
        content.b = new em<dp>().j(content.b).h((dp) component.v()).g();
        return this;
    }
}
