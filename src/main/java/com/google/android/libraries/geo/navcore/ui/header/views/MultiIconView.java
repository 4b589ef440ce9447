package com.google.android.libraries.geo.navcore.ui.header.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import com.google.android.libraries.navigation.internal.yc.er;
import com.google.android.libraries.navigation.internal.yc.lr;

/** Header view that draws a strip of positioned icons (PositionedIcon items). */
public class MultiIconView extends View {
    public er icons = lr.a;

    public MultiIconView(Context context) {
        super(context);
    }

    public void setIcons(er icons) {
        this.icons = icons;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Object icon : icons) {
            PositionedIcon item = (PositionedIcon) icon;
            canvas.save();
            canvas.translate(item.x - item.anchorX, item.y);
            item.drawable.setColorFilter(new PorterDuffColorFilter(item.color, PorterDuff.Mode.SRC_IN));
            item.drawable.draw(canvas);
            canvas.restore();
        }
    }
}
