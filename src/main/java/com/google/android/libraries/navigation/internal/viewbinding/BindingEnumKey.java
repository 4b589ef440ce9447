package com.google.android.libraries.navigation.internal.viewbinding;

/**
 * A shared view attribute, known to binders by its position (ordinal) in the attribute list. The
 * list itself isn't written here: only the positions that the binders match have constants (their
 * names are chosen here, from what the binders do with them).
 */
public final class BindingEnumKey implements BindingKey {
  public static final BindingEnumKey CLIP_TO_PADDING = new BindingEnumKey(31);
  public static final BindingEnumKey LAYOUT_GRAVITY = new BindingEnumKey(97);
  public static final BindingEnumKey ITEMS = new BindingEnumKey(114);
  public static final BindingEnumKey PADDING = new BindingEnumKey(170);
  public static final BindingEnumKey PADDING_BOTTOM = new BindingEnumKey(171);
  public static final BindingEnumKey PADDING_END = new BindingEnumKey(172);
  public static final BindingEnumKey PADDING_LEFT = new BindingEnumKey(173);
  public static final BindingEnumKey PADDING_RIGHT = new BindingEnumKey(174);
  public static final BindingEnumKey PADDING_START = new BindingEnumKey(175);
  public static final BindingEnumKey PADDING_TOP = new BindingEnumKey(176);

  private final int ordinal;

  private BindingEnumKey(int ordinal) {
    this.ordinal = ordinal;
  }

  public int ordinal() {
    return ordinal;
  }
}
