package com.google.android.libraries.navigation.internal.locationdata;

/** Where a location came from. */
public enum LocationProvider {
    GPS, NETWORK, FUSED, SIMULATED, REPLAYED
}
