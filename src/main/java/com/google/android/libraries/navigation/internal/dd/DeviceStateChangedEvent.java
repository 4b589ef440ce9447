package com.google.android.libraries.navigation.internal.dd;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** The device state changed (e.g. the screen turned): the marker is updated. */
public final class DeviceStateChangedEvent implements BusEvent {
}
