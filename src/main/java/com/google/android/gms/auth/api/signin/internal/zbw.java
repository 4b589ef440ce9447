package com.google.android.gms.auth.api.signin.internal;

/** Holds the bottom sheet behaviour that a window-insets listener updates. */
public final class zbw {
    public Object zba;
}
