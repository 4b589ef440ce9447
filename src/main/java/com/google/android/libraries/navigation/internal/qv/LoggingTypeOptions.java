package com.google.android.libraries.navigation.internal.qv;

/** Options of a logging type (none is set here). */
public final class LoggingTypeOptions {
}
