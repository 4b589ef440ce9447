package com.google.android.libraries.navigation.internal.pb;

import com.google.android.libraries.navigation.internal.abv.j_2;

/** The highlight of an area. */
public final class f_2 {
    public final j_2 b;

    private f_2(j_2 b) {
        this.b = b;
    }

    public static f_2 a(j_2 highlight) {
        return new f_2(highlight);
    }
}
