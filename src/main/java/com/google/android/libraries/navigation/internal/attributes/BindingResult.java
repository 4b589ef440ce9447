package com.google.android.libraries.navigation.internal.attributes;

import com.google.android.libraries.navigation.internal.viewbinding.BindingKey;

/** One property to bind: its key and value. */
public final class BindingResult {
  public final BindingKey key;
  public final Object value;

  public BindingResult(BindingKey key, Object value) {
    this.key = key;
    this.value = value;
  }
}
