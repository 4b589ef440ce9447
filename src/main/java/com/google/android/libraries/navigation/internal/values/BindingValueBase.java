package com.google.android.libraries.navigation.internal.values;

import java.util.Arrays;

/** A value made of components: equal, with the same hash, to a value of the same class and components. */
public abstract class BindingValueBase {
  private final Object[] components;

  protected BindingValueBase(Object... components) {
    this.components = components;
  }

  @Override
  public boolean equals(Object other) {
    return other != null && other.getClass() == getClass()
        && Arrays.equals(components, ((BindingValueBase) other).components);
  }

  @Override
  public int hashCode() {
    return 31 * getClass().getName().hashCode() + Arrays.hashCode(components);
  }
}
