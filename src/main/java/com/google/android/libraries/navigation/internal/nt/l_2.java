package com.google.android.libraries.navigation.internal.nt;

import com.google.android.libraries.navigation.internal.ace.ev;

/** Resolves a style to the icon that a label component shows: the style itself by default. */
public class l_2 {
    public static final l_2 a = new l_2();

    public Object d(ev style) {
        return style;
    }
}
