package com.google.android.libraries.navigation.internal.viewbinding;

import com.google.android.libraries.navigation.internal.attributes.BindingResult;

/** Makes the key/value items that a factory binds. */
public final class BindingPropertyFactory {
  private BindingPropertyFactory() {}

  public static BindingResult create(BindingKey key, Object value) {
    return new BindingResult(key, value);
  }
}
