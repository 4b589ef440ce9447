/*
 * Static helpers that pair a BindingProperty constant with a typed value through
 * BindingPropertyFactory.create, producing BindingResult entries whose keys ViewPropertyBinder
 * handles. The parameter types limit each property to one value type: the card color takes a
 * ColorValue, the corner radius a DimensionValue and the layout manager a LayoutManagerSpec.
 */
package com.google.android.libraries.navigation.internal.binding;

import com.google.android.libraries.navigation.internal.attributes.BindingResult;
import com.google.android.libraries.navigation.internal.values.ColorValue;
import com.google.android.libraries.navigation.internal.values.DimensionValue;
import com.google.android.libraries.navigation.internal.viewbinding.BindingPropertyFactory;

/** Factory for creating Binding items. */
public final class BindingProperties {
  /** Binds a cardBackgroundColor property. */
  public static BindingResult cardBackgroundColor(ColorValue value) {
    return BindingPropertyFactory.create(BindingProperty.CARD_BACKGROUND_COLOR, value);
  }

  /** Binds a cardCornerRadius property. */
  public static BindingResult cardCornerRadius(DimensionValue value) {
    return BindingPropertyFactory.create(BindingProperty.CARD_CORNER_RADIUS, value);
  }

  /** Binds a layoutManager property. */
  public static BindingResult layoutManager(LayoutManagerSpec value) {
    return BindingPropertyFactory.create(BindingProperty.LAYOUT_MANAGER, value);
  }
}
