package com.google.android.libraries.navigation.internal.nt;

import com.google.android.libraries.navigation.internal.ace.ed_2;
import com.google.android.libraries.navigation.internal.nu.SourceEntity;

/** A legacy label around an icon entity. */
public final class LegacyLabelBuilder extends LabelEntityBuilder {
    public final SourceEntity a;

    LegacyLabelBuilder(SourceEntity icon) {
        this.a = icon;
    }

    /** The built entity message. */
    public ed_2 e() {
        return (ed_2) c().v();
    }
}
