package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

/** Builder of {@link dp}. */
public final class do_ extends LiteMessageBuilder {
    public do_() {
        super(dp.a);
    }
}
