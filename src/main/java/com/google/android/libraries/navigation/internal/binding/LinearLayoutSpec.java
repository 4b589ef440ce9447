/*
 * LayoutManagerSpec that builds a vertical, non-reversed LinearLayoutManager; an ORIENTATION
 * binding can switch it afterwards, since that binding acts on whatever LinearLayoutManager is
 * installed.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** LayoutManagerSpec for LinearLayout. */
public class LinearLayoutSpec extends LayoutManagerSpec {
  public LinearLayoutSpec(Object... components) {
    super(components);
  }

  @Override
  public final RecyclerView.LayoutManager createLayoutManager(Context context) {
    return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
  }
}
