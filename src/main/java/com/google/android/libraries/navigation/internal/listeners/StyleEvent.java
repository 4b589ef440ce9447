package com.google.android.libraries.navigation.internal.listeners;

/** A style has loaded. */
public class StyleEvent {
}
