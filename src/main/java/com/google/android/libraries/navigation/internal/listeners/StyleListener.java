package com.google.android.libraries.navigation.internal.listeners;

/** Told when a style has loaded. */
public interface StyleListener {
    void onEvent(StyleEvent event);
}
