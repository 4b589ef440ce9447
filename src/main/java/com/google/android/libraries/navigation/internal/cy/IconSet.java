package com.google.android.libraries.navigation.internal.cy;

/** A set of custom icons of a decoration. */
public interface IconSet {
}
