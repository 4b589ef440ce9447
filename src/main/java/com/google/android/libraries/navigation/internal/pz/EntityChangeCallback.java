package com.google.android.libraries.navigation.internal.pz;

/** Run on every queued entity change (wakes the GL thread). */
public interface EntityChangeCallback extends Runnable {
}
