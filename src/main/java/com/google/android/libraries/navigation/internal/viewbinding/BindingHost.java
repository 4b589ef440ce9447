package com.google.android.libraries.navigation.internal.viewbinding;

/** What binders get from the factory that holds them. */
public interface BindingHost {
  BindingItemSource getItemSource();
}
