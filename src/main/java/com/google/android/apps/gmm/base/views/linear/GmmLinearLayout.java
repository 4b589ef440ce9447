package com.google.android.apps.gmm.base.views.linear;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Arrays;

import layout.SavedLayoutParams;

/**
 * Extensions to LinearLayout.
 */
public class GmmLinearLayout extends LinearLayout {

  // Saved layout params of the children; null unless the last measure pass needed them.
  public SavedLayoutParams[] savedLayoutParams;
  // The direction of the last call; getLayoutDirection() already gives the new one when it is made.
  private int oldLayoutDirection;

  public GmmLinearLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public GmmLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Implementation is a super.onMeasure, and add a bit.
   *
   * <p>When dividers are shown and a visible child has a layout weight, the children are measured
   * a second time with their weights removed and their sizes fixed to the first measured sizes.
   * The original layout params are restored afterwards.
   */
  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // The field is cleared up front so it stays null whenever this pass returns early. The array
    // is kept locally for reuse.
    SavedLayoutParams[] saved = savedLayoutParams;
    savedLayoutParams = null;

    // The second pass runs only when dividers are shown, a divider is set and has size along the
    // orientation, and a visible child has a weight.
    boolean hasDividers = getShowDividers() != LinearLayout.SHOW_DIVIDER_NONE;
    if (!hasDividers) {
      return;
    }

    // Return early if there is no divider or it is zero-sized along the orientation.
    int orientation = getOrientation();
    Drawable divider = getDividerDrawable();
    switch (orientation) {
      case LinearLayout.HORIZONTAL:
        if (divider == null || divider.getIntrinsicWidth() == 0) {
          return;
        }
        break;

      case LinearLayout.VERTICAL:
        if (divider == null || divider.getIntrinsicHeight() == 0) {
          return;
        }
        break;
    }

    int childCount = getChildCount();
    int counter = 0;
    boolean hasWeightedChild = false;

    // Find out if there is a visible child with a layout weight.
    while (counter != childCount) {
      View child = getChildAt(counter);
      counter += 1;

      // GONE children do not count here, but all children are saved and changed below.
      if (child == null || child.getVisibility() == View.GONE) {
        continue;
      }

      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
      if (layoutParams.weight == 0.0f) {
        continue;
      }

      hasWeightedChild = true;
      break;
    }
    if (!hasWeightedChild) {
      return;
    }

    int firstNew;

    // Reuse the previous array, resized to the child count; only new slots are filled.
    if (saved == null) {
      saved = new SavedLayoutParams[childCount];
      firstNew = 0;
    } else {
      // Example: a 3-entry array with 5 children is copied to length 5, and slots 3 and 4 are
      // filled. With 2 children it is cut to length 2 and nothing is filled.
      firstNew = saved.length;
      if (firstNew != childCount) {
        saved = Arrays.copyOf(saved, childCount);
      }
    }

    for (int i = firstNew; i < childCount; i++) {
      saved[i] = new SavedLayoutParams();
    }

    // Copy the original values before changing them:
    counter = 0;
    while (counter != childCount) {
      View child = getChildAt(counter);
      SavedLayoutParams savedLayoutParam = saved[counter];
      counter += 1;

      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
      savedLayoutParam.weight = layoutParams.weight;
      savedLayoutParam.width = layoutParams.width;
      savedLayoutParam.height = layoutParams.height;

      // Weight 0 keeps the second pass from handing out leftover space again.
      layoutParams.weight = 0.0f;
      layoutParams.width = child.getMeasuredWidth();
      layoutParams.height = child.getMeasuredHeight();
    }

    // Child params stay altered until the loop below restores them, so nothing may return in
    // between.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // Restore the original values after measuring:
    counter = 0;
    while (counter != childCount) {
      View child = getChildAt(counter);
      SavedLayoutParams savedLayoutParam = saved[counter];
      counter += 1;

      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();

      layoutParams.weight = savedLayoutParam.weight;
      layoutParams.width = savedLayoutParam.width;
      layoutParams.height = savedLayoutParam.height;
    }

    // Kept for reuse by the next pass.
    savedLayoutParams = saved;
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
  }

  /** Also requests a layout for non-horizontal orientations when the layout direction changes. */
  @Override
  public final void onRtlPropertiesChanged(int layoutDirection) {
    super.onRtlPropertiesChanged(layoutDirection);

    if (layoutDirection != oldLayoutDirection) {
      oldLayoutDirection = layoutDirection;
      int orientation = getOrientation();
      // Horizontal layouts get no extra request; every other orientation asks for a new layout.
      switch (orientation) {
        case LinearLayout.HORIZONTAL:
          break;
        default:
          requestLayout();
      }
    }
  }
}
