package com.google.android.libraries.navigation.internal.acj;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;
import com.google.android.libraries.navigation.internal.adh.LiteMessage;

/** Info message of a feature: presence bits b (1 c, 2 d, 4 e) and three strings. */
public final class FeatureInfo extends LiteMessage {
    public static final FeatureInfo a = new FeatureInfo();

    public int b;
    public String c = "";
    public String d = "";
    public String e = "";

    @Override
    public LiteMessageBuilder q() {
        return new FeatureInfoBuilder(this);
    }
}
