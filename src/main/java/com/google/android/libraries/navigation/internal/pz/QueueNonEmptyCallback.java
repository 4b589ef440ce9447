package com.google.android.libraries.navigation.internal.pz;

/** Run when the queue of entity changes stops being empty. */
public interface QueueNonEmptyCallback extends Runnable {
}
