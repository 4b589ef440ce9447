package com.google.android.libraries.navigation.internal.db;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** An event for every layer; it carries nothing for the my-location layer. */
public final class LayerEvent implements BusEvent {
}
