package com.google.android.libraries.navigation.internal.hm;

/** Builder of PictureOptions. */
public abstract class PictureOptionsBuilder {
    /** Sets whether the drawable is mirrored in right-to-left layouts. */
    public abstract PictureOptionsBuilder b(boolean autoMirrored);

    public abstract PictureOptions c();
}
