package com.google.android.libraries.navigation.internal.rc;

/** A listener of guidance events. */
public interface GuidanceEventListener {
}
