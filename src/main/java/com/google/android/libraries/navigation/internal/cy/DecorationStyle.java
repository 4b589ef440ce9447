package com.google.android.libraries.navigation.internal.cy;

import com.google.android.libraries.navigation.internal.ace.EntityStyle;
import com.google.android.libraries.navigation.internal.acl.LoggingParams;
import com.google.android.libraries.navigation.internal.pt.LabelOverlayKind;
import com.google.android.libraries.navigation.internal.ys.VisualElementLoggingType;

/**
 * The style of one decoration along a route: the span it covers (start b, length a, in route
 * indices), its filter flags c ({@link #DISPLAY}, {@link #LABEL}, {@link #EXPANDABLE}), icons,
 * kind, logging data, priority and its names: display n, feature o, icon p and logging id q.
 */
public final class DecorationStyle {
    // The flags are not given by the code; the plainest bits.
    public static final int DISPLAY = 1;
    public static final int LABEL = 2;
    public static final int EXPANDABLE = 4;

    public int start;
    public int length;
    public int flags;
    public IconSet icons;
    public LabelOverlayKind kind = LabelOverlayKind.POLYLINE_DECORATION;
    public VisualElementLoggingType loggingType;
    public EntityStyle extrusionStyle;
    public EntityStyle markerStyle;
    public EntityStyle roadStyle;
    public LoggingParams loggingParams;
    public Integer priority;
    public String displayName;
    public String featureName;
    public String iconName;
    public String loggingId;

    public int a() {
        return length;
    }

    public int b() {
        return start;
    }

    public Object c() {
        return flags;
    }

    public IconSet d() {
        return icons;
    }

    public LabelOverlayKind e() {
        return kind;
    }

    public VisualElementLoggingType g() {
        return loggingType;
    }

    public EntityStyle i() {
        return extrusionStyle;
    }

    public EntityStyle j() {
        return markerStyle;
    }

    public EntityStyle k() {
        return roadStyle;
    }

    public LoggingParams l() {
        return loggingParams;
    }

    public Integer m() {
        return priority;
    }

    public String n() {
        return displayName;
    }

    public String o() {
        return featureName;
    }

    public String p() {
        return iconName;
    }

    public String q() {
        return loggingId;
    }
}
