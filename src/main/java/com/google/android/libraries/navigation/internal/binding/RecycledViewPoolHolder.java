package com.google.android.libraries.navigation.internal.binding;

/** Holder of a shared view pool; the binder makes one and reads nothing from it. */
final class RecycledViewPoolHolder {}
