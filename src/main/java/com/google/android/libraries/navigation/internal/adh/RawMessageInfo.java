package com.google.android.libraries.navigation.internal.adh;

/** A message type's info: its default instance, its schema string and the schema's objects. */
public final class RawMessageInfo {
    public final LiteMessage a;
    public final String b;
    public final Object[] c;

    public RawMessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        this.a = defaultInstance;
        this.b = info;
        this.c = objects;
    }
}
