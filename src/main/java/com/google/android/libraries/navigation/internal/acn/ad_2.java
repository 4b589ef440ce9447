package com.google.android.libraries.navigation.internal.acn;

/** A kind of logging metadata: its number {@code t}. */
public final class ad_2 {
    // The number is not given by the code; the plainest one.
    public static final ad_2 s = new ad_2(1);

    public final int t;

    private ad_2(int number) {
        this.t = number;
    }
}
