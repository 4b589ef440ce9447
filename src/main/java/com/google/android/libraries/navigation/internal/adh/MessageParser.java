package com.google.android.libraries.navigation.internal.adh;

/** Parser of a lite message type. */
public interface MessageParser {
}
