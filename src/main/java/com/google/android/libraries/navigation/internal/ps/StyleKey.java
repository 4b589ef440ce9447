package com.google.android.libraries.navigation.internal.ps;

/** The key under which a feature's style is cached; NONE is the key of features with no style. */
public final class StyleKey {
    public static final StyleKey NONE = new StyleKey(-1);

    public final int id;

    public StyleKey(int id) {
        this.id = id;
    }
}
