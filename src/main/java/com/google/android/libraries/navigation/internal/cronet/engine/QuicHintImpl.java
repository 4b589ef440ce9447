/*
 * Immutable QuicHint that holds a non-null host plus a port and an alternate port. It defines
 * value-based equals, hashCode and toString.
 */
package com.google.android.libraries.navigation.internal.cronet.engine;

public final class QuicHintImpl extends QuicHint {
    private final int alternatePort;
    private final String host;

    private final int port;

    public QuicHintImpl(String host, int port, int alternatePort) {
        // A null host is rejected up front, so equals, hashCode and toString can use host without
        // a null check.
        if (host == null) {
            throw new NullPointerException("Null host");
        }
        this.host = host;
        this.port = port;
        this.alternatePort = alternatePort;
    }

    @Override // com.google.android.libraries.navigation.internal.cronet.engine.QuicHint
    public int getAlternatePort() {
        return this.alternatePort;
    }

    @Override // com.google.android.libraries.navigation.internal.cronet.engine.QuicHint
    public int getPort() {
        return this.port;
    }

    @Override // com.google.android.libraries.navigation.internal.cronet.engine.QuicHint
    public String getHost() {
        return this.host;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any QuicHint can compare equal, not only QuicHintImpl, because the other object's fields
        // are read through its getters.
        if (!(obj instanceof QuicHint)) {
            return false;
        }
        QuicHint quicHint = (QuicHint) obj;
        // All three fields must match. For example, the same host and port with alternate ports
        // 443 and 8443 are not equal.
        if (this.host.equals(quicHint.getHost()) && this.port == quicHint.getPort() && this.alternatePort == quicHint.getAlternatePort()) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Folds host, port and alternate port in that order, using the multiplier 1000003. For a
        // host hash h with both ports 443, the result is ((((h ^ 1000003) * 1000003) ^ 443) *
        // 1000003) ^ 443, with int overflow wrapping. Equal hints therefore always hash equally.
        return ((((this.host.hashCode() ^ 1000003) * 1000003) ^ this.port) * 1000003) ^ this.alternatePort;
    }

    public String toString() {
        return "QuicHint{host=" + this.host + ", port=" + this.port + ", alternatePort=" + this.alternatePort + "}";
    }
}
