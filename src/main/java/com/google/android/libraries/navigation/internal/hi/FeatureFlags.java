package com.google.android.libraries.navigation.internal.hi;

/** The app's feature flags, as the incident labels get them (none is read here). */
public final class FeatureFlags {
}
