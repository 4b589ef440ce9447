package com.google.android.libraries.navigation.internal.po;

/** A task run once on the rendering thread. */
public interface RenderThreadTask extends Runnable {
}
