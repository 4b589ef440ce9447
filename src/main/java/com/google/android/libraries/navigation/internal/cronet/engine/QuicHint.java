/*
 * Abstract host and port pair for a QUIC hint. create() builds a QuicHintImpl with both the port
 * and the alternate port set to 443.
 */
package com.google.android.libraries.navigation.internal.cronet.engine;

public abstract class QuicHint {

    public static QuicHint create(String host) {
        return new QuicHintImpl(host, 443, 443);
    }

    public abstract int getAlternatePort();

    public abstract int getPort();

    public abstract String getHost();
}
