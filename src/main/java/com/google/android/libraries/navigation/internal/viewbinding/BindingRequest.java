package com.google.android.libraries.navigation.internal.viewbinding;

/** What a binding factory is made for; the factories here read nothing from it. */
public final class BindingRequest {}
