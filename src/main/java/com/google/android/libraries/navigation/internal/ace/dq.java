package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;
import com.google.android.libraries.navigation.internal.yc.ImmutableListBuilder;

/** Builder of {@link dt}. */
public final class dq extends LiteMessageBuilder {
    public dq() {
        super(dt.a);
    }

    /** Adds the built component. */
    public dq d(do_ component) {
        if (!b.G()) {
            x();
        }
        dt content = (dt) b;
        content.b = new ImmutableListBuilder<dp>().j(content.b).h((dp) component.v()).g();
        return this;
    }
}
