package com.google.android.libraries.navigation.internal.styling;

import com.google.android.libraries.navigation.internal.tessellation.Feature;
import com.google.android.libraries.navigation.internal.tessellation.Style;
import com.google.android.libraries.navigation.internal.tessellation.StyleSet;

import java.util.HashMap;

/** The style sets by style key; a feature's style is its set's style at its zoom. */
public class StyleLookup {
    public final HashMap<Object, StyleSet> styleSets = new HashMap<>();

    /** An unknown key gets an empty (unusable) set. */
    public StyleSet styleSetFor(Object styleKey) {
        StyleSet set = styleSets.get(styleKey);
        return set != null ? set : new StyleSet();
    }

    public Style styleFor(Feature feature) {
        return styleSetFor(feature.styleKey).styleAt(feature.zoomLevel);
    }

    public Style getStyle(Feature feature) {
        return styleFor(feature);
    }
}
