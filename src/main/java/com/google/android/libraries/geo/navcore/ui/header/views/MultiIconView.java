/*
 * Draws a list of PositionedIcon items on a View. setIcons swaps in the list and calls
 * invalidate() so Android runs onDraw again, and onDraw paints each item in list order, so later
 * icons cover earlier ones.
 */
package com.google.android.libraries.geo.navcore.ui.header.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import com.google.android.libraries.navigation.internal.yc.ImmutableList;
import com.google.android.libraries.navigation.internal.yc.RegularImmutableList;

/** Header view that draws a strip of positioned icons (PositionedIcon items). */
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
            PositionedIcon item = (PositionedIcon) icon;
            // The save() and restore() pair undoes the translation, so each icon is placed from
            // the view's own origin.
            canvas.save();
            // Shifting left by anchorX puts the anchor column on x. For example, x 100 and anchorX
            // 12 move the origin to (88, y).
            canvas.translate(item.x - item.anchorX, item.y);
            // SRC_IN keeps the drawable's alpha and paints it in item.color. The filter stays set
            // on the drawable after this draw.
            item.drawable.setColorFilter(new PorterDuffColorFilter(item.color, PorterDuff.Mode.SRC_IN));
            item.drawable.draw(canvas);
            canvas.restore();
        }
    }
}
