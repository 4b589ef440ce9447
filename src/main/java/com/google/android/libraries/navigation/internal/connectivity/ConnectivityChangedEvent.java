/*
 * A bus event that carries whether the network is connected after a change, fixed when the event
 * is built.
 */
package com.google.android.libraries.navigation.internal.connectivity;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** The network connection came or went. */
public final class ConnectivityChangedEvent implements BusEvent {
    public final boolean connected;

    public ConnectivityChangedEvent(boolean connected) {
        this.connected = connected;
    }
}
