package com.google.android.libraries.navigation.internal.adh;

/** A lite message or its builder. */
public interface MessageLiteOrBuilder {
}
