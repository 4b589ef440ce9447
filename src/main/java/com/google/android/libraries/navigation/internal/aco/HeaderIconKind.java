package com.google.android.libraries.navigation.internal.aco;

/** Kind of a header icon: a, the marker that trimming keeps in view; b, any other icon. */
public enum HeaderIconKind {
    a,
    b
}
