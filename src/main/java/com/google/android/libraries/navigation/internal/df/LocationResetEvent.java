package com.google.android.libraries.navigation.internal.df;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** The location was reset: the my-location marker starts over. */
public final class LocationResetEvent implements BusEvent {
}
