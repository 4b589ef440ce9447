package com.google.android.libraries.navigation.internal.viewbinding;

/** When enabled, binding plain padding on a view that takes content padding instead throws. */
public final class PaddingValidation {
  public static boolean enabled;

  private PaddingValidation() {}
}
