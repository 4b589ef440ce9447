package com.google.android.libraries.navigation.internal.styledata;

import com.google.android.libraries.navigation.internal.adh.bb_2;

public final class StyleInfoBuilder extends bb_2 {
    StyleInfoBuilder() {
        super(StyleInfo.DEFAULT_INSTANCE);
    }
}
