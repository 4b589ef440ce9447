package com.google.android.libraries.navigation.internal.ys;

/** A visual element's logging type: its id. */
public interface LoggingType {
    int a();
}
