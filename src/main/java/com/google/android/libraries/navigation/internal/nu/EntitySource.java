package com.google.android.libraries.navigation.internal.nu;

/** The source that an entity tracked by the render frame came from. */
public interface EntitySource {
}
