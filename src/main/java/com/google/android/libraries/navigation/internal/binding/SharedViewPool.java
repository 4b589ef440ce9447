package com.google.android.libraries.navigation.internal.binding;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.navigation.internal.viewbinding.BindingItemSource;

/** View pool for one BindingAdapter's views: a view is unbound before it waits for another item. */
final class SharedViewPool extends RecyclerView.RecycledViewPool {
  private final BindingItemSource itemSource;

  SharedViewPool(BindingItemSource itemSource, BindingAdapter adapter) {
    this.itemSource = itemSource;
  }

  @Override
  public void putRecycledView(RecyclerView.ViewHolder holder) {
    itemSource.unbind(holder.itemView);
    super.putRecycledView(holder);
  }
}
