package com.google.android.libraries.navigation.internal.locationevents;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** The result of a Wi-Fi scan. */
public final class WifiScanEvent implements BusEvent {
}
