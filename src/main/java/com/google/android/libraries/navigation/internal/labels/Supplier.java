package com.google.android.libraries.navigation.internal.labels;

/** Supplies a label's payload when it is drawn. */
public interface Supplier {
    Object get();
}
