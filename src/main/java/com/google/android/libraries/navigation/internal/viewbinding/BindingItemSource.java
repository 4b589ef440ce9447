package com.google.android.libraries.navigation.internal.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;

/** Makes the views of list items and binds each item's properties with the factory's binders. */
public final class BindingItemSource {
  private final BindingFactoryBase factory;

  BindingItemSource(BindingFactoryBase factory) {
    this.factory = factory;
  }

  public View createView(ViewGroup parent, int layout) {
    return LayoutInflater.from(factory.context).inflate(layout, parent, false);
  }

  public void bind(View view, BindingItem item) {
    factory.bind(view, item.properties);
  }

  /** Clears what the view had bound, e.g. before it waits in a pool for another item. */
  public void unbind(View view) {
    factory.bind(view, Collections.emptyList());
  }
}
