package com.google.android.libraries.navigation.internal.abt;

/** Kinds of raw-location timeout, numbered from 1 (the code gives no numbers). */
public final class TimeoutKinds {
    /** A timeout. */
    public static final int i = 1;
    /** A timeout while the app was in the background. */
    public static final int j = 2;

    private TimeoutKinds() {
    }
}
