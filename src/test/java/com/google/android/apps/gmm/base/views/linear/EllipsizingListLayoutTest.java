/*
 * Tests how EllipsizingListLayout chooses which children to show when a row is too narrow for all
 * of them. The inflated row has three 80 px weighted children and a 30 px overflow view. Hidden
 * children get zero width and are placed at OFF, and the measured state carries
 * MEASURED_STATE_TOO_SMALL when something was dropped. The cases cover reserving the overflow view
 * first, choosing by weight, right-to-left placement, padding, and an unspecified width that shows
 * everything.
 */
package com.google.android.apps.gmm.base.views.linear;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import com.google.android.libraries.navigation.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EllipsizingListLayoutTest {
    /**
     * This is half of Integer.MAX_VALUE, the left edge the tests expect hidden children to report,
     * far outside any real row.
     */
    private static final int OFF = Integer.MAX_VALUE / 2;

    /** The layout file's row: children 0, 1, 2 are 80 px wide with weights 1, 3, 2; child 3 is the 30 px overflow view. */
    private static EllipsizingListLayout inflate() {
        return (EllipsizingListLayout) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.ellipsizing_list_layout, null);
    }

    private static void measureAndLayout(View view, int width) {
        // An exact width and a fixed 50 px height are used, then layout at the same width, so the
        // row cannot take more space than given.
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY));
        view.layout(0, 0, width, 50);
    }

    /** Left edge of each child, OFF for the hidden ones. */
    private static List<Integer> lefts(ViewGroup group) {
        List<Integer> lefts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            lefts.add(group.getChildAt(i).getLeft());
        }
        return lefts;
    }

    @Test
    public void showsTheHeaviestChildrenThatFitAndTheOverflowView() {
        EllipsizingListLayout list = inflate();
        // Setting the id marks child 3 as the overflow view that is reserved when something is
        // dropped.
        list.overflowViewId = R.id.overflow;
        List<View> drawn = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Each background records its own child when it is drawn, which shows which children
            // draw and in what order.
            child.setBackground(new ColorDrawable() {
                @Override public void draw(Canvas canvas) { drawn.add(child); }
            });
        }

        measureAndLayout(list, 200);
        list.draw(new Canvas(Bitmap.createBitmap(200, 50, Bitmap.Config.ARGB_8888)));

        // Overflow first (30), then weight 3 and weight 2 (80 each); weight 1 no longer fits.
        assertEquals(List.of(OFF, 0, 80, 160), lefts(list));
        assertEquals(View.VISIBLE, list.getChildAt(3).getVisibility());
        // The dropped weight-1 child is measured to width 0. With it, 30 + 80 + 80 + 80 = 270 px
        // would exceed 200.
        assertEquals(0, list.getChildAt(0).getMeasuredWidth());
        // The too-small bit reports that not every child fitted.
        assertEquals(View.MEASURED_STATE_TOO_SMALL, list.getMeasuredWidthAndState() & View.MEASURED_STATE_MASK);
        // Drawing follows child index, not the choosing order. The hidden child 0 never draws.
        assertEquals(List.of(list.getChildAt(1), list.getChildAt(2), list.getChildAt(3)), drawn);
    }

    @Test
    public void hidesTheOverflowViewWhenAllFit() {
        EllipsizingListLayout list = inflate();
        list.overflowViewId = R.id.overflow;

        // 3 × 80 = 240 fills the row exactly, so the overflow view becomes GONE and no too-small
        // bit is set.
        measureAndLayout(list, 240);

        assertEquals(List.of(0, 80, 160, OFF), lefts(list));
        assertEquals(View.GONE, list.getChildAt(3).getVisibility());
        assertEquals(0, list.getMeasuredWidthAndState() & View.MEASURED_STATE_MASK);
    }

    @Test
    public void withoutAnOverflowIdStopsAtTheFirstChildThatDoesNotFit() {
        EllipsizingListLayout list = inflate();
        list.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        // Weight 3, weight 2, then weight 1 does not fit and the 30 px child after it stays hidden too.
        measureAndLayout(list, 200);

        // Positions are mirrored: the first shown child takes the right edge at 200 − 80 = 120 and
        // the next sits at 40. The 40 px left over would hold child 3, but it stays hidden.
        assertEquals(List.of(OFF, 120, 40, OFF), lefts(list));
    }

    @Test
    public void mainAxisPaddingIsTakenOffOnce() {
        EllipsizingListLayout list = inflate();
        // Without the overflow child, three children remain.
        list.removeViewAt(3);
        // The padding on both sides leaves 200 − 20 = 180 px, and shown children start at the left
        // padding, 10.
        list.setPadding(10, 0, 10, 0);
        list.getChildAt(0).getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 160 of the 180 inside the padding are taken; the wrap child wants all that is left, so it is hidden, not squeezed.
        measureAndLayout(list, 200);

        assertEquals(List.of(OFF, 10, 90), lefts(list));
    }

    @Test
    public void anUnspecifiedMainAxisShowsEveryChild() {
        EllipsizingListLayout list = inflate();

        // With an unspecified width there is no limit, so all four children show and the row
        // measures 3 × 80 + 30 = 270.
        list.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY));
        list.layout(0, 0, 270, 50);

        assertEquals(List.of(0, 80, 160, 240), lefts(list));
        assertEquals(270, list.getMeasuredWidth());
    }
}
