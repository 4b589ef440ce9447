package com.google.android.libraries.navigation.internal.acj;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;
import com.google.android.libraries.navigation.internal.adh.LiteMessage;

/** Extras message of a feature (no fields are read here). */
public final class FeatureExtras extends LiteMessage {
    public static final FeatureExtras a = new FeatureExtras();

    @Override
    public LiteMessageBuilder q() {
        return new FeatureExtrasBuilder(this);
    }
}
