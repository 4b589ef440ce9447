package com.google.android.libraries.geo.navcore.guidance.impl;

/** The detail of a guidance event (case 1); a is the default. */
public final class GuidanceEventDetail {
    public static final GuidanceEventDetail a = new GuidanceEventDetail();
}
