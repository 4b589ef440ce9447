package com.google.android.libraries.geo.navcore.ui.header.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import com.google.android.libraries.navigation.internal.yc.ImmutableList;
import com.google.android.libraries.navigation.internal.yc.RegularImmutableList;

/** Header view that draws a strip of positioned icons (g_2 items). */
public class MultiIconView extends View {
    public ImmutableList icons = RegularImmutableList.EMPTY;

    public MultiIconView(Context context) {
        super(context);
    }

    public void setIcons(ImmutableList icons) {
        this.icons = icons;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Object icon : icons) {
            g_2 item = (g_2) icon;
            canvas.save();
            canvas.translate(item.c - item.b, item.d);
            item.a.setColorFilter(new PorterDuffColorFilter(item.f, PorterDuff.Mode.SRC_IN));
            item.a.draw(canvas);
            canvas.restore();
        }
    }
}
