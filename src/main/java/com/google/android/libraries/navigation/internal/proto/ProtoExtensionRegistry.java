package com.google.android.libraries.navigation.internal.proto;

/** The extensions known to a parse; the messages here have none. */
public final class ProtoExtensionRegistry {
    private static final ProtoExtensionRegistry EMPTY = new ProtoExtensionRegistry();

    private ProtoExtensionRegistry() {
    }

    public static ProtoExtensionRegistry getEmptyRegistry() {
        return EMPTY;
    }
}
