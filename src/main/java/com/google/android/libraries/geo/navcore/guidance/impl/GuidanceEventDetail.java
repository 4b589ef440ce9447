package com.google.android.libraries.geo.navcore.guidance.impl;

/** The detail of a guidance event (case 1); DEFAULT is the default. */
public final class GuidanceEventDetail {
    public static final GuidanceEventDetail DEFAULT = new GuidanceEventDetail();
}
