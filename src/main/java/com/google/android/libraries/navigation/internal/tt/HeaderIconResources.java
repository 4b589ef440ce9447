package com.google.android.libraries.navigation.internal.tt;

import android.graphics.PorterDuff;

import com.google.android.libraries.navigation.internal.ef.HeaderPictureLoader;
import com.google.android.libraries.navigation.internal.hm.PictureDrawables;

import java.util.EnumMap;

/**
 * What header icons are drawn with: a picture loader, b drawable factory, c tint and d tint mode of
 * the drawables, e scale of the pictures, f the icons already scaled, by type.
 */
public final class HeaderIconResources {
    public final HeaderPictureLoader a;
    public final PictureDrawables b;
    public final Integer c;
    public final PorterDuff.Mode d;
    public final float e;
    public final EnumMap<HeaderPictureType, ScaledHeaderIcon> f = new EnumMap<>(HeaderPictureType.class);

    public HeaderIconResources(HeaderPictureLoader pictures, PictureDrawables drawables, Integer tint, PorterDuff.Mode tintMode, float scale) {
        this.a = pictures;
        this.b = drawables;
        this.c = tint;
        this.d = tintMode;
        this.e = scale;
    }
}
