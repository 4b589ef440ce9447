package com.google.android.libraries.navigation.internal.ve;

/** Anything that carries a VE type id. */
public interface HasVeType {
    int getVeType();
}
