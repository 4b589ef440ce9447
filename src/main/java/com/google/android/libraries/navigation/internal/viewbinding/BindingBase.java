package com.google.android.libraries.navigation.internal.viewbinding;

/** Binds some properties on views. Each call returns false for a key or view it doesn't handle. */
public abstract class BindingBase {
  public abstract boolean setProperty(BindingKey key, Object value, BindingTarget target);

  public abstract boolean clearProperty(BindingKey key, BindingTarget target);
}
