package com.google.android.libraries.navigation.internal.di;

/** A snapshot of the navigation states. */
public class o_2 {
}
