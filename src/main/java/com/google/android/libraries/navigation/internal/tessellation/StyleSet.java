package com.google.android.libraries.navigation.internal.tessellation;

/** A feature's styles by zoom: styles[i] is the style from zoom i (the last one for higher zooms). */
public class StyleSet {
    /** The key of a style set's own row in a style table. */
    public static final Object DEFAULT_KEY = new Object();
    public final Style[] styles;

    public StyleSet(Style... styles) {
        this.styles = styles;
    }

    public Style styleAt(int zoom) {
        return styles[Math.max(0, Math.min(zoom, styles.length - 1))];
    }

    public Style styleForZoom(float zoom) {
        return styleAt((int) zoom);
    }

    /** Whether the set has a style to draw with. */
    public boolean isUsable() {
        return styles.length > 0;
    }

    /** The number of styles from index on. */
    public int countAt(int index) {
        return Math.max(0, styles.length - index);
    }
}
