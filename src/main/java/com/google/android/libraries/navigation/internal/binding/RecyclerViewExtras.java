/*
 * Keeps one extras object per RecyclerView, stored in the view's tag, so state survives between
 * calls without a field on the view.
 */
package com.google.android.libraries.navigation.internal.binding;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.navigation.R;

/** What the binder keeps per RecyclerView (in a tag): its touch listener, callbacks and adapter. */
final class RecyclerViewExtras {
  final RecyclerView recyclerView;
  RecyclerView.OnItemTouchListener itemTouchListener;
  RecyclerViewExtras onViewAttached;
  RecyclerViewExtras onViewDetached;
  RecyclerView.Adapter adapter;

  private RecyclerViewExtras(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  /**
   * First call creates the extras and stores them under the R.id.recycler_view_extras tag; later
   * calls on the same view return that instance.
   */
  static RecyclerViewExtras of(RecyclerView recyclerView) {
    RecyclerViewExtras extras = (RecyclerViewExtras) recyclerView.getTag(R.id.recycler_view_extras);
    if (extras == null) {
      extras = new RecyclerViewExtras(recyclerView);
      recyclerView.setTag(R.id.recycler_view_extras, extras);
    }
    return extras;
  }

  /**
   * Only records the adapter here; it is not set on recyclerView.
   */
  void attachAdapter(RecyclerView.Adapter adapter) {
    this.adapter = adapter;
  }
}
