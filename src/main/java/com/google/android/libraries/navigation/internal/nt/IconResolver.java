package com.google.android.libraries.navigation.internal.nt;

import com.google.android.libraries.navigation.internal.ace.ev;

/** Resolves a style to the icon that a label component shows: the style itself by default. */
public class IconResolver {
    public static final IconResolver a = new IconResolver();

    public Object d(ev style) {
        return style;
    }
}
