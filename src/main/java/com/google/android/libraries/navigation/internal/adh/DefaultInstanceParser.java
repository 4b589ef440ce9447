package com.google.android.libraries.navigation.internal.adh;

/** The parser that a message type hands out: it makes messages of its default instance's type. */
public final class DefaultInstanceParser implements MessageParser {
    public final LiteMessage a;

    public DefaultInstanceParser(LiteMessage defaultInstance) {
        this.a = defaultInstance;
    }
}
