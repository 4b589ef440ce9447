package com.google.android.libraries.navigation.internal.viewbinding;

/** Key of a bound view property. */
public interface BindingKey {}
