package com.google.android.libraries.navigation.internal.ps;

/** How an area is shown. */
public enum AreaMode {
    DEFAULT
}
