package com.google.android.libraries.navigation.internal.autosize;

/** The other TextView auto-size configuration; its binding isn't written, so nothing makes one. */
public final class AlternateAutoSizeConfig {
  private AlternateAutoSizeConfig() {}
}
