package com.google.android.libraries.navigation.internal.binding;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

/** Value that makes a snap helper: one item a fling (pager) or the nearest item (linear). */
public final class SnapHelperSpec {
  private final boolean pager;

  public SnapHelperSpec(boolean pager) {
    this.pager = pager;
  }

  SnapHelper createSnapHelper() {
    return pager ? new PagerSnapHelper() : new LinearSnapHelper();
  }
}
