package com.google.android.libraries.navigation.internal.viewbinding;

import com.google.android.libraries.navigation.internal.attributes.BindingResult;

import java.util.List;

/** One item of a bound list: the layout of its view and the properties bound on that view. */
public final class BindingItem {
  public final int layout;
  public final List<BindingResult> properties;

  public BindingItem(int layout, List<BindingResult> properties) {
    this.layout = layout;
    this.properties = properties;
  }
}
