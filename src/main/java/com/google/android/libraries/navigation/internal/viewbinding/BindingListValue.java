package com.google.android.libraries.navigation.internal.viewbinding;

import java.util.List;

/** A bound list of items; stale says the items shown before are out of date. */
public final class BindingListValue {
  public final boolean stale;
  public final List<BindingItem> items;

  public BindingListValue(boolean stale, List<BindingItem> items) {
    this.stale = stale;
    this.items = items;
  }
}
