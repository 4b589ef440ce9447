/*
 * Checks GmmLinearLayout's second measuring pass for weighted children when dividers are shown.
 * The inflated row has two weight-1 children of width 0 and a 50 px child, separated by 10 px
 * dividers. At 300 px the weighted children must share what remains after the fixed child and the
 * dividers. Copies of the children's original layout params go into savedLayoutParams, and the
 * children's own params must be back to their originals afterwards. The array stays null whenever
 * the pass is skipped.
 */
package com.google.android.apps.gmm.base.views.linear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.libraries.navigation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GmmLinearLayoutTest {
    /** The layout file's row with 10 px middle dividers: two children of weight 1 and width 0, then one 50 px wide. */
    private static GmmLinearLayout inflate() {
        return (GmmLinearLayout) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.gmm_linear_layout, null);
    }

    private static void measureAndLayout(View view, int width) {
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY));
        view.layout(0, 0, width, 50);
    }

    @Test
    public void remeasuresWeightedChildrenAtFixedSizesWhenDividersAreShown() {
        GmmLinearLayout row = inflate();

        measureAndLayout(row, 300);

        // 300 − 50 − 2 × 10 = 230 split 1:1 gives 115 each. Child 1 then starts at 115 + 10 = 125
        // and child 2 at 125 + 115 + 10 = 250.
        assertEquals(115, row.getChildAt(0).getWidth());
        assertEquals(125, row.getChildAt(1).getLeft());
        assertEquals(250, row.getChildAt(2).getLeft());
        // The array holds one saved copy per child, with the inflated weight 1, width 0 and
        // MATCH_PARENT height.
        assertEquals(3, row.savedLayoutParams.length);
        assertEquals(1f, row.savedLayoutParams[0].weight, 0f);
        assertEquals(0, row.savedLayoutParams[0].width);
        assertEquals(LinearLayout.LayoutParams.MATCH_PARENT, row.savedLayoutParams[0].height);
        // After measuring, the child's own params again hold weight 1 and width 0, so the fixed
        // widths of the second pass do not stick.
        LinearLayout.LayoutParams restored = (LinearLayout.LayoutParams) row.getChildAt(0).getLayoutParams();
        assertEquals(1f, restored.weight, 0f);
        assertEquals(0, restored.width);

        // A child added later gets a new slot in the reused array.
        row.addView(new View(row.getContext()), new LinearLayout.LayoutParams(20, 30));
        measureAndLayout(row, 300);
        // The array grows to four entries, and the new entry keeps the added child's width of 20.
        assertEquals(4, row.savedLayoutParams.length);
        assertEquals(20, row.savedLayoutParams[3].width);
    }

    @Test
    public void skipsTheSecondPassWithoutDividersOrWeights() {
        GmmLinearLayout row = inflate();
        // Without dividers, 300 − 50 = 250 split 1:1 gives 125 each, so child 1 still starts at
        // 125.
        row.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        measureAndLayout(row, 300);
        assertNull(row.savedLayoutParams);
        assertEquals(125, row.getChildAt(1).getLeft());

        // Dividers shown but none set.
        row = inflate();
        // SHOW_DIVIDER_MIDDLE is still set here, but there is no drawable to show.
        row.setDividerDrawable(null);
        measureAndLayout(row, 300);
        assertNull(row.savedLayoutParams);

        row = inflate();
        // With both weighted children gone, nothing weighted is left to re-measure.
        row.getChildAt(0).setVisibility(View.GONE);
        row.getChildAt(1).setVisibility(View.GONE);
        measureAndLayout(row, 300);
        assertNull(row.savedLayoutParams);
    }

    @Test
    public void verticalLayoutLaysOutAgainWhenTheDirectionChanges() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        GmmLinearLayout column = inflate();
        column.setOrientation(LinearLayout.VERTICAL);
        // Child 0 becomes 40 px wide in a vertical column, so its horizontal position depends on
        // the layout direction.
        column.getChildAt(0).setLayoutParams(new LinearLayout.LayoutParams(40, 10));
        parent.addView(column);
        measureAndLayout(parent, 300);
        assertFalse(column.isLayoutRequested());

        // Changing the parent's direction must request layout on the column. In RTL the child sits
        // at 300 − 40 = 260.
        parent.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        assertTrue(column.isLayoutRequested());
        measureAndLayout(parent, 300);
        assertEquals(260, column.getChildAt(0).getLeft());
    }
}
