package com.google.android.libraries.navigation.internal.proto;

/** Builds a message by writing into a private copy of it. */
public abstract class ProtoBuilder {
    public ProtoMessage instance;

    protected ProtoBuilder(ProtoMessage instance) {
        this.instance = instance;
    }

    /** Replaces the instance with a mutable copy of it. */
    public void copyOnWrite() {
        instance = instance.mutableCopy();
    }

    public ProtoMessage build() {
        instance.mutable = false;
        return instance;
    }
}
