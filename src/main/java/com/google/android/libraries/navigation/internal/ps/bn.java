package com.google.android.libraries.navigation.internal.ps;

/** The key under which a feature's style is cached; a is the key of features with no style. */
public final class bn {
    public static final bn a = new bn(-1);

    public final int b;

    public bn(int b) {
        this.b = b;
    }
}
