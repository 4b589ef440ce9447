package com.google.android.libraries.navigation.internal.it;

/** An event that the event bus delivers. */
public interface BusEvent {
}
