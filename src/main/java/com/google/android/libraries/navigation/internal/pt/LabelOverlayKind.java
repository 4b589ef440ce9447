package com.google.android.libraries.navigation.internal.pt;

/** The kind of a label overlay. */
public enum LabelOverlayKind {
    POLYLINE_DECORATION,
    POLYLINE_DECORATION_EXPANDED,
    POLYLINE_DECORATION_LIMITED_SPACE,
    JAMCIDENTS
}
