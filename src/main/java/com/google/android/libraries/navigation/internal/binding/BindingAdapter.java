/*
 * Serves itemStore to a RecyclerView: each item's layout is its view type, itemSource creates a
 * view for a layout and binds an item to a view.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.navigation.internal.viewbinding.BindingItem;
import com.google.android.libraries.navigation.internal.viewbinding.BindingItemSource;

import java.util.ArrayList;
import java.util.List;

/** Adapter over bound items: one view type per item layout, each view bound by the item source. */
final class BindingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Order here is adapter position order; getItemCount, getItemViewType and onBindViewHolder all
   * index into it.
   */
  final List<BindingItem> itemStore = new ArrayList<>();
  private final BindingItemSource itemSource;

  BindingAdapter(BindingItemSource itemSource) {
    this.itemSource = itemSource;
  }

  void clear() {
    itemStore.clear();
  }

  @Override
  public int getItemCount() {
    return itemStore.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The value returned here is what RecyclerView passes back as the layout argument of
    // onCreateViewHolder.
    return itemStore.get(position).layout;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int layout) {
    // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around the created
    // view.
    return new RecyclerView.ViewHolder(itemSource.createView(parent, layout)) {};
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    itemSource.bind(holder.itemView, itemStore.get(position));
  }
}
