package com.google.android.libraries.navigation.internal.binding;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/** Smooth scroller that aligns the target item with the top of the list. */
final class TopSnapScroller extends LinearSmoothScroller {

  public TopSnapScroller(Context context) {
    super(context);
  }

  /** The target item's top edge lines up with the top of the list. */
  @Override
  public final int getVerticalSnapPreference() {
    return SNAP_TO_START;
  }
}
