package com.google.android.libraries.navigation.internal.adh;

/** The parser that a message type hands out: it makes messages of its default instance's type. */
public final class bc_2 implements dg {
    public final bi a;

    public bc_2(bi defaultInstance) {
        this.a = defaultInstance;
    }
}
