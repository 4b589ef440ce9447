package com.google.android.libraries.navigation.internal.dz;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** The my-location marker is to be redrawn. */
public final class MarkerRedrawEvent implements BusEvent {
}
