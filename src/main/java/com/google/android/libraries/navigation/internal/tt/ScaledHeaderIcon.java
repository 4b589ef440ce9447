/*
 * Holds one header icon placed inside a larger picture and turns it into a tinted drawable on
 * demand. b records a new totalWidth by totalHeight picture: it translates by bounds.a and
 * bounds.b, scales the source picture by bounds.c and bounds.d over its own width and height, and
 * draws it. It then passes that picture, with the tint and tint mode from the shared icon
 * resources, to their drawable factory. The drawable is kept, so later calls return the same one.
 * a returns the anchor column.
 */
package com.google.android.libraries.navigation.internal.tt;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.navigation.internal.hm.PictureOptions;

/** A header icon scaled into bounds inside a totalWidth by totalHeight picture, with its anchor column. */
public final class ScaledHeaderIcon {
    private final HeaderIconResources icons;
    private final Resources resources;
    private final Picture picture;
    public final int totalWidth;
    public final int totalHeight;
    public final com.google.android.libraries.navigation.internal.p.FloatRect bounds;
    private final int anchorX;
    private Drawable drawable;

    public ScaledHeaderIcon(HeaderIconResources icons, Resources resources, Picture picture, int totalWidth, int totalHeight,
            com.google.android.libraries.navigation.internal.p.FloatRect bounds, int anchorX) {
        this.icons = icons;
        this.resources = resources;
        this.picture = picture;
        this.totalWidth = totalWidth;
        this.totalHeight = totalHeight;
        this.bounds = bounds;
        this.anchorX = anchorX;
    }

    /** The scaled icon's drawable, tinted as the icons say, made on first use. */
    public Drawable b() {
        if (drawable == null) {
            Picture scaled = new Picture();
            Canvas canvas = scaled.beginRecording(totalWidth, totalHeight);
            canvas.translate(bounds.a, bounds.b);
            // Math.max(1, …) keeps a picture with zero width or height from becoming a divisor.
            canvas.scale(bounds.c / Math.max(1, picture.getWidth()), bounds.d / Math.max(1, picture.getHeight()));
            canvas.drawPicture(picture);
            scaled.endRecording();
            com.google.android.libraries.navigation.internal.hm.TintedOptionsBuilder options =
                    (com.google.android.libraries.navigation.internal.hm.TintedOptionsBuilder) PictureOptions.f();
            // The tint and tint mode come from the shared resources, so every icon built from the
            // same resources is tinted alike.
            options.a = icons.c;
            options.b = icons.d;
            drawable = icons.b.b(resources, scaled, options.c());
        }
        return drawable;
    }

    public int a() {
        return anchorX;
    }
}
