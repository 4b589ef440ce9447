package com.google.android.libraries.navigation.internal.acn;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

/** Builder of the step details. */
public final class s_2 extends LiteMessageBuilder {
    public s_2() {
        super(t_2.a);
    }
}
