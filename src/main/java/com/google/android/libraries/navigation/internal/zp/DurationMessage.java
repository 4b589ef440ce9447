package com.google.android.libraries.navigation.internal.zp;

/** A duration: seconds {@code c}. */
public final class DurationMessage {
    public static final DurationMessage a = new DurationMessage();

    public int c;
}
