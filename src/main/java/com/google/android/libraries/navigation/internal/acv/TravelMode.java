package com.google.android.libraries.navigation.internal.acv;

/** The travel mode of a route. */
public enum TravelMode {
    DRIVE,
    BICYCLE,
    WALK,
    TWO_WHEELER
}
