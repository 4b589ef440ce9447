package com.google.android.libraries.navigation.internal.theme;

import com.google.android.libraries.navigation.internal.graphics.ColorValue;

/** A colour for the day (light) theme and one for the night (dark) theme. */
public final class ColorPair {
    public final ColorValue day;
    public final ColorValue night;

    public ColorPair(ColorValue day, ColorValue night) {
        this.day = day;
        this.night = night;
    }
}
