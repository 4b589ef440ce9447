package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.bb_2;

/** Builder of {@link dp}. */
public final class do_ extends bb_2 {
    public do_() {
        super(dp.a);
    }
}
