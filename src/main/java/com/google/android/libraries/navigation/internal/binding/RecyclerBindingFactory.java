/*
 * Binding factory that creates a plain BindingState and registers a ViewPropertyBinder, with this
 * factory passed as its host, placing it in the property list before the entries the base class
 * adds, so the RecyclerView, CardView and switch keys handled there get a binder.
 */
package com.google.android.libraries.navigation.internal.binding;

import android.content.Context;

import com.google.android.libraries.navigation.internal.viewbinding.BindingFactoryBase;
import com.google.android.libraries.navigation.internal.viewbinding.BindingRequest;
import com.google.android.libraries.navigation.internal.viewbinding.BindingState;

import java.util.List;

public class RecyclerBindingFactory extends BindingFactoryBase {

  public RecyclerBindingFactory(Context context, BindingRequest request) {
    super(context, request);
  }

  @Override
  public final BindingState createState() {
    return new BindingState();
  }

  @Override
  public void addProperties(List properties) {
    properties.add(new ViewPropertyBinder(this));
    super.addProperties(properties);
  }
}
