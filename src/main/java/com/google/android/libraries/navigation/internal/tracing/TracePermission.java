package com.google.android.libraries.navigation.internal.tracing;

/** Acknowledges that a caller may use the restricted tracing entry points. */
public enum TracePermission {
    I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS
}
