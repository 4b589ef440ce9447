package com.google.android.libraries.navigation.internal.adh;

/** A lite message. */
public interface MessageLite {
}
