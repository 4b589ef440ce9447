/*
 * Wraps a Picture in a PictureDrawable and applies the tint and mirroring from PictureOptions.
 */
package com.google.android.libraries.navigation.internal.hm;

import android.content.res.Resources;
import android.graphics.Picture;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;

/** Makes drawables of pictures. */
public class PictureDrawables {
    public Drawable b(Resources resources, Picture picture, PictureOptions options) {
        Drawable drawable = new PictureDrawable(picture);
        // A null tint leaves the drawable unfiltered; a tint with no mode uses SRC_IN, so the tint
        // colour replaces the picture's colours where it draws.
        if (options.a != null) {
            drawable.setColorFilter(new PorterDuffColorFilter(options.a,
                    options.b != null ? options.b : PorterDuff.Mode.SRC_IN));
        }
        // Mirroring is set whether or not a tint is given.
        drawable.setAutoMirrored(options.c);
        return drawable;
    }
}
