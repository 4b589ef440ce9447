/*
 * Wraps one AreaHighlight in an immutable holder; the private constructor means instances come
 * only from the static factory a.
 */
package com.google.android.libraries.navigation.internal.pb;

import com.google.android.libraries.navigation.internal.abv.AreaHighlight;

/** The highlight of an area. */
public final class AreaHighlightModel {
    public final AreaHighlight b;

    private AreaHighlightModel(AreaHighlight b) {
        this.b = b;
    }

    public static AreaHighlightModel a(AreaHighlight highlight) {
        return new AreaHighlightModel(highlight);
    }
}
