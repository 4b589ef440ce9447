package com.google.android.libraries.navigation.internal.config;

/** The guidance settings that voice guidance is built with. */
public final class GuidanceConfig {
}
