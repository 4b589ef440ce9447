package com.google.android.libraries.navigation.internal.connectivity;

import com.google.android.libraries.navigation.internal.it.a_2;

/** The network connection came or went. */
public final class ConnectivityChangedEvent implements a_2 {
    public final boolean connected;

    public ConnectivityChangedEvent(boolean connected) {
        this.connected = connected;
    }
}
