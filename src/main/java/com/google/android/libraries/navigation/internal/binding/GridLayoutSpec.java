/*
 * LayoutManagerSpec that builds a GridLayoutManager with one span; a SPAN_COUNT binding in
 * ViewPropertyBinder can change that span count once this manager is installed.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridLayoutSpec extends LayoutManagerSpec {

  public GridLayoutSpec(Object... components) {
    super(components);
  }

  @Override
  public final RecyclerView.LayoutManager createLayoutManager(Context context) {
    return new GridLayoutManager(context, 1);
  }
}
