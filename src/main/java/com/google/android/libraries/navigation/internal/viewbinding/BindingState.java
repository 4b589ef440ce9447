package com.google.android.libraries.navigation.internal.viewbinding;

import java.util.HashSet;
import java.util.Set;

/** What one view has bound: the keys to clear when a later binding leaves them out. */
public class BindingState {
  final Set<BindingKey> boundKeys = new HashSet<>();
}
