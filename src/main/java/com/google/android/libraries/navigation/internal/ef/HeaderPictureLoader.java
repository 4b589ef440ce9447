package com.google.android.libraries.navigation.internal.ef;

import android.content.res.Resources;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.navigation.R;

/** Loads header pictures from drawable resources; c is the separator's. */
public class HeaderPictureLoader {
    public static final int c = R.drawable.header_separator;

    /** Records the drawable with the given id, at its own size, into a picture. */
    public Picture a(Resources resources, int id) {
        Drawable drawable = resources.getDrawable(id, null);
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Picture picture = new Picture();
        drawable.setBounds(0, 0, width, height);
        drawable.draw(picture.beginRecording(width, height));
        picture.endRecording();
        return picture;
    }
}
