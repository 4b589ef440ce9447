package com.google.android.libraries.navigation.internal.hm;

/** Builder of x_2 options. */
public abstract class w_2 {
    /** Sets whether the drawable is mirrored in right-to-left layouts. */
    public abstract w_2 b(boolean autoMirrored);

    public abstract x_2 c();
}
