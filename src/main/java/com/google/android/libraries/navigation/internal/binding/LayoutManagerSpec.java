/*
 * Base for binding values that describe a RecyclerView layout manager: each subclass creates a new
 * manager for a context, and ViewPropertyBinder calls that only when the spec's hash code changes.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.navigation.internal.values.BindingValueBase;

/** Value that wraps {@link androidx.recyclerview.widget.RecyclerView.LayoutManager}. */
public abstract class LayoutManagerSpec extends BindingValueBase {
  public abstract RecyclerView.LayoutManager createLayoutManager(Context context);

  public LayoutManagerSpec(Object... components) {
    super(components);
  }
}
