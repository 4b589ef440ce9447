package com.google.android.libraries.navigation.internal.autosize;

/** A TextView auto-size configuration; its binding isn't written, so nothing makes one. */
public final class AutoSizeConfig {
  private AutoSizeConfig() {}
}
