package com.google.android.libraries.navigation.internal.rw;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** The my-location marker is to be updated now, or as soon as it is shown. */
public final class MarkerUpdateEvent implements BusEvent {
}
