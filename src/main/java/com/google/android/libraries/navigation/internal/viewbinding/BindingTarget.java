/*
 * Wraps the view handed to each binder's set and clear calls during one bind.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import android.view.View;

/** The view being bound. */
public final class BindingTarget {
  public final View view;

  public BindingTarget(View view) {
    this.view = view;
  }
}
