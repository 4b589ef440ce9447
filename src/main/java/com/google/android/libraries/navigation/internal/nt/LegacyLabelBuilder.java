package com.google.android.libraries.navigation.internal.nt;

import com.google.android.libraries.navigation.internal.ace.EntityMessage;
import com.google.android.libraries.navigation.internal.nu.SourceEntity;

/** A legacy label around an icon entity. */
public final class LegacyLabelBuilder extends LabelEntityBuilder {
    public final SourceEntity a;

    LegacyLabelBuilder(SourceEntity icon) {
        this.a = icon;
    }

    /** The built entity message. */
    public EntityMessage e() {
        return (EntityMessage) c().v();
    }
}
