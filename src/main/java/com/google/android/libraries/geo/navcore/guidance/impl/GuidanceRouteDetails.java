package com.google.android.libraries.geo.navcore.guidance.impl;

/** The route details that a guidance info message carries; nothing reads into them. */
public final class GuidanceRouteDetails {
}
