/*
 * Measures its children one at a time along a single axis (horizontal, or vertical when vertical
 * is set), in the order ChildInfo.BY_WEIGHT gives. It stops at the first child that does not fit
 * in the space left, and marks each child that fit in childInfos. When some child does not fit and
 * an overflow child exists, that overflow child is made visible and the whole measure is run
 * again. Children that were not marked are measured to zero size, laid out far outside the bounds
 * and never drawn. onLayout sorts childInfos back into child order and places the marked children
 * one after another, and it honours right-to-left layout direction. onMeasure, onLayout and
 * drawChild all share childInfos, so the child count must not change between them.
 */
package com.google.android.apps.gmm.base.views.linear;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.libraries.navigation.internal.ka.ViewChecks;
import com.google.android.libraries.navigation.internal.nb.LogLevel;
import com.google.android.libraries.navigation.internal.ye.NamedLogger;

import java.util.ArrayList;
import java.util.Collections;

import layout.ChildInfo;

/**
 * A LinearLayout-like container that only lays out as many of its children as fit within its
 * size, in order of their weight, and hides the rest. Layout gravity of the children is ignored.
 */
public final class EllipsizingListLayout extends ViewGroup {
    /**
     * Used only to warn when the number of children changed between measuring and a later layout
     * or draw.
     */
    public static final NamedLogger logger =
            NamedLogger.forName("com.google.android.apps.gmm.base.views.linear.EllipsizingListLayout");

    /**
     * Holds one ChildInfo per child, kept in step with the child count by onMeasure. onMeasure
     * leaves it in weight order and onLayout puts it back in child-index order. Each entry's
     * childToChecksFullSize flag records whether that child was given its full room.
     */
    public final ArrayList childInfos = new ArrayList();
    /**
     * Picks the main axis; when false the children are placed left to right, or right to left in
     * RTL.
     */
    public boolean vertical = false;
    /**
     * Id of the optional overflow child, matched against child ids in onMeasure. That child stays
     * GONE unless some other child fails to fit.
     */
    public int overflowViewId = -2;

    public EllipsizingListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizingListLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Passing true sums the left and right padding, and false sums the top and bottom. Callers
     * pass vertical to get the cross-axis padding and !vertical to get the main-axis padding.
     */
    public final int getPaddingTotal(boolean horizontal) {
        return horizontal ? getPaddingLeft() + getPaddingRight()
                : getPaddingTop() + getPaddingBottom();
    }

    /**
     * Walks childInfos in its current order and marks every child that fits. It sets this view's
     * measured size and returns false as soon as a child fails to fit. It only ever sets flags, so
     * callers must clear them before calling it again.
     */
    public final boolean measureWithinLimit(int crossMeasureSpec, int mainMeasureSpec,
            int maxMainSize) {
        int childCount = getChildCount();
        int combinedMainSize = 0;
        int combinedCrossSize = 0;
        int combinedState = 0;
        boolean fullSize = true;

        ArrayList children = childInfos;
        for (int i = 0; i < childCount; i++) {
            ChildInfo info = (ChildInfo) children.get(i);
            View child = getChildAt(info.index);

            if (!ViewChecks.isNotGone(child)) {
                continue;
            }

            // Measure the child.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
            int crossMargins = (vertical ? (lp.leftMargin + lp.rightMargin) :
                    (lp.bottomMargin + lp.topMargin));
            int mainMargins = vertical ? (lp.bottomMargin + lp.topMargin) :
                    (lp.leftMargin + lp.rightMargin);
            // The extra 1 lets a child exactly fill the space that is left. Example: maxMainSize
            // 100 with 60 used gives 41, so a child of 40 including margins fits, while a child of
            // 41 is cut off.
            int remainingSize = maxMainSize - combinedMainSize + 1;
            int remainingMeasureSpec = MeasureSpec.makeMeasureSpec(remainingSize,
                    MeasureSpec.AT_MOST);
            // The cross-axis spec comes from the parent's cross spec, less the padding and margins
            // on that axis.
            int childCrossMeasureSpec = getChildMeasureSpec(crossMeasureSpec,
                    getPaddingTotal(vertical) + crossMargins,
                    vertical ? lp.width : lp.height);
            // maxMainSize already leaves out the main-axis padding, so only the margins come off.
            int childMainMeasureSpec = getChildMeasureSpec(remainingMeasureSpec,
                    mainMargins,
                    vertical ? lp.height : lp.width);
            child.measure(vertical ? childCrossMeasureSpec : childMainMeasureSpec,
                    vertical ? childMainMeasureSpec : childCrossMeasureSpec);

            // If the child didn't fully fit in the space left, then we now know the view must not
            // be fully measured, so stop measuring the rest of the list.
            int childMainSize = vertical ? child.getMeasuredHeight() :
                    child.getMeasuredWidth();
            int childCrossSize = vertical ? child.getMeasuredWidth() :
                    child.getMeasuredHeight();
            // The child was limited to remainingSize minus its margins, so reaching remainingSize
            // means it was clamped and did not fit. Breaking here leaves this child and every
            // later child unmarked.
            if (childMainSize + mainMargins >= remainingSize) {
                fullSize = false;
                break;
            }

            info.childToChecksFullSize = true;

            // Update the combined sizes and state.
            combinedMainSize += (childMainSize + mainMargins);
            // The cross size is the widest child plus its margins, not a sum.
            combinedCrossSize = Math.max(combinedCrossSize, (childCrossSize + crossMargins));
            int childSubState = vertical ? child.getMeasuredWidthAndState() :
                    child.getMeasuredHeightAndState();
            // Keeps only the state bits, such as too-small, which resolveSizeAndState then adds to
            // the cross size.
            combinedState |= (childSubState & View.MEASURED_STATE_MASK);
        }

        int crossSizeAndState;
        int crossSize;
        // crossSize and mainSize hold the cross-axis and main-axis sizes. setMeasuredDimension
        // below maps them back to real width and height.
        if (vertical) {
            // Max width.
            crossSize = Math.max(combinedCrossSize + getPaddingTotal(true),
                    getSuggestedMinimumWidth());
            // resolveSizeAndState clamps the size to the parent's spec and attaches the merged
            // child state.
            crossSizeAndState = resolveSizeAndState(crossSize, crossMeasureSpec, combinedState);
        } else {
            // Max height.
            crossSize = Math.max(combinedCrossSize + getPaddingTotal(false),
                    getSuggestedMinimumHeight());
            crossSizeAndState = resolveSizeAndState(crossSize, crossMeasureSpec, combinedState);
        }

        int mainSize;
        int mainSizeAndState;
        if (vertical) {
            // Total height.
            mainSize = Math.max(combinedMainSize + getPaddingTotal(false),
                    getSuggestedMinimumHeight());
            // A child that was cut off makes the main axis report MEASURED_STATE_TOO_SMALL.
            mainSizeAndState = resolveSizeAndState(mainSize, mainMeasureSpec,
                    fullSize ? 0 : View.MEASURED_STATE_TOO_SMALL);
        } else {
            // Total width.
            mainSize = Math.max(combinedMainSize + getPaddingTotal(true),
                    getSuggestedMinimumWidth());
            mainSizeAndState = resolveSizeAndState(mainSize, mainMeasureSpec,
                    fullSize ? 0 : View.MEASURED_STATE_TOO_SMALL);
        }

        setMeasuredDimension(vertical ? crossSizeAndState : mainSizeAndState,
                vertical ? mainSizeAndState : crossSizeAndState);

        return fullSize;
    }

    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only LinearLayout params pass, because measuring and layout cast to them to read margins
        // and weight.
        return p instanceof LinearLayout.LayoutParams;
    }

    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LinearLayout.LayoutParams(p);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LinearLayout.LayoutParams(getContext(), attrs);
    }

    /**
     * Draws a child only if it was given room during measurement, so that views with bad
     * dimensions and positions are not drawn.
     */
    @Override
    public final boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Entries are looked up by child position, so a changed child count means the flags cannot
        // be matched to children.
        int childCount = getChildCount();
        ArrayList children = childInfos;
        if (childCount != children.size()) {
            // While a layout is pending the mismatch is expected, so the warning is logged only
            // otherwise; in both cases the child is not drawn.
            if (isLayoutRequested()) {
                children.size();
            } else {
                logger.at(LogLevel.WARNING)
                        .withSiteId(13)
                        .log("Children have been modified between measure (%d children) and draw (%d children)",
                                children.size(), childCount);
            }
            return false;
        }
        // Finds the child's index and reads entry i. This relies on the index order that onLayout
        // leaves in childInfos.
        for (int i = 0; i < childCount; i++) {
            if (getChildAt(i) == child) {
                ChildInfo info = (ChildInfo) children.get(i);
                return info.childToChecksFullSize ?
                        super.drawChild(canvas, child, drawingTime) : false;
            }
        }

        return false;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sync up the list of ChildInfos to match the children of this view.
        ArrayList children = childInfos;
        int childCount = getChildCount();
        // The list grows or shrinks at the end only; every entry is reset in the loop below, so
        // leftover data does not matter.
        children.ensureCapacity(childCount);
        while (children.size() < childCount) {
            children.add(new ChildInfo());
        }
        while (children.size() > childCount) {
            children.remove(children.size() - 1);
        }

        // Reset each ChildInfo and record the weight of each child; the overflow view gets the
        // highest weight.
        View overflowView = null;
        for (int i = 0; i < childCount; i++) {
            ChildInfo info = (ChildInfo) children.get(i);
            info.index = i;
            info.childToChecksFullSize = false;
            View child = getChildAt(i);
            // Only a direct child with the overflow id counts; it skips reading its weight from
            // its layout params.
            if (child.getId() == overflowViewId && child.getParent() == this) {
                overflowView = getChildAt(i);
                info.weight = Float.MAX_VALUE;
                continue;
            }
            LinearLayout.LayoutParams params =
                    (LinearLayout.LayoutParams) getChildAt(i).getLayoutParams();
            info.weight = params.weight;
        }

        // Calculate the size available.
        int crossMeasureSpec = vertical ? widthMeasureSpec : heightMeasureSpec;
        int mainMeasureSpec = vertical ? heightMeasureSpec : widthMeasureSpec;

        // UNSPECIFIED means no limit (one below the largest int, so the extra 1 in
        // measureWithinLimit cannot wrap). Otherwise the limit is the main size minus padding,
        // never below 0.
        int maxMainSize = MeasureSpec.getMode(mainMeasureSpec) == MeasureSpec.UNSPECIFIED ?
                Integer.MAX_VALUE - 1
                : Math.max(MeasureSpec.getSize(mainMeasureSpec) - getPaddingTotal(!vertical), 0);

        // Calculate how much space each view gets.
        Collections.sort(children, ChildInfo.BY_WEIGHT);
        // Hidden before the first pass, so that pass tries to fit the other children without it.
        if (overflowView != null) {
            overflowView.setVisibility(GONE);
        }

        // The flags are cleared because measureWithinLimit only ever sets them. The second pass
        // then runs with the overflow child visible, and its result is not checked.
        if (!measureWithinLimit(crossMeasureSpec, mainMeasureSpec, maxMainSize)) {
            if (overflowView != null) {
                for (int i = 0; i < childCount; i++) {
                    ((ChildInfo) children.get(i)).childToChecksFullSize = false;
                }
                overflowView.setVisibility(VISIBLE);
                measureWithinLimit(crossMeasureSpec, mainMeasureSpec, maxMainSize);
            }
        }

        // Remeasure all of the hidden views to a zero size.
        int hiddenSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
        // Unmarked, non-gone children get a zero-by-zero measure so that their size matches their
        // hidden state.
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(((ChildInfo) children.get(i)).index);
            if (!((ChildInfo) children.get(i)).childToChecksFullSize &&
                    ViewChecks.isNotGone(child)) {
                child.measure(hiddenSpec, hiddenSpec);
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Order the list of child info based on the index order.
        ArrayList children = childInfos;
        int childCount = getChildCount();

        // Returns without moving any child, so children keep their previous positions.
        if (childCount != children.size()) {
            logger.at(LogLevel.WARNING)
                    .withSiteId(12)
                    .log("Children have been modified between measure (%d children) and layout (%d children)",
                            children.size(), childCount);
            return;
        }

        // After sorting, entry i describes getChildAt(i) again, which the loop below and drawChild
        // both rely on.
        Collections.sort(children, ChildInfo.BY_INDEX);
        boolean isLtr = !ViewChecks.isRightToLeft(this);

        // offset[0] is the horizontal cursor: it starts at the left padding, or in RTL at the
        // right edge minus the right padding. offset[1] is the vertical cursor and starts at the
        // top padding.
        int[] offset = {isLtr ? getPaddingLeft() : (getMeasuredWidth() - getPaddingRight()),
                getPaddingTop()};

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            // Unmarked children get zero size at a point far outside this view.
            if (!((ChildInfo) children.get(i)).childToChecksFullSize) {
                // Place the hidden view far outside of this view.
                child.layout(Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2,
                        Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                continue;
            }
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)
                    child.getLayoutParams();
            int childTop = offset[1];
            // In LTR the left margin comes after the cursor; in RTL the child's right edge sits at
            // the cursor minus the right margin. The top margin applies in both cases.
            if (isLtr) {
                int childLeft = offset[0];
                childLeft += lp.leftMargin;
                child.layout(childLeft,
                        childTop + lp.topMargin,
                        childLeft + child.getMeasuredWidth(),
                        childTop + child.getMeasuredHeight() + lp.topMargin);
            } else {
                int childRight = offset[0];
                childRight -= lp.rightMargin;
                child.layout(childRight - child.getMeasuredWidth(), childTop + lp.topMargin,
                        childRight, childTop + lp.topMargin + child.getMeasuredHeight());
            }
            // Only the main-axis cursor moves, by the measured size plus both margins. Example: an
            // LTR child 50 wide with margins 4 and 6 moves the cursor 60, and in RTL the cursor
            // moves 60 to the left.
            if (vertical) {
                offset[1] += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            } else {
                int delta = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                offset[0] += (isLtr ? delta : -delta);
            }
        }
    }
}
