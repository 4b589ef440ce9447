package com.google.android.libraries.navigation.internal.aco;

/** A route problem's descriptor: its description c. */
public final class aj {
    public static final aj a = new aj();

    public String c = "";
}
