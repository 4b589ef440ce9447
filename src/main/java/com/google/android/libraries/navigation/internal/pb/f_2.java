package com.google.android.libraries.navigation.internal.pb;

import com.google.android.libraries.navigation.internal.abv.AreaHighlight;

/** The highlight of an area. */
public final class f_2 {
    public final AreaHighlight b;

    private f_2(AreaHighlight b) {
        this.b = b;
    }

    public static f_2 a(AreaHighlight highlight) {
        return new f_2(highlight);
    }
}
