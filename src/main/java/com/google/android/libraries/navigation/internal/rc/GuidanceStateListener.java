package com.google.android.libraries.navigation.internal.rc;

/** A listener of the guidance state. */
public interface GuidanceStateListener {
}
