package com.google.android.libraries.navigation.internal.nt;

import com.google.android.libraries.navigation.internal.ace.EntityStyle;

/** Resolves a style to the icon that a label component shows: the style itself by default. */
public class IconResolver {
    public static final IconResolver a = new IconResolver();

    public Object d(EntityStyle style) {
        return style;
    }
}
