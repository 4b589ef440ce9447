package com.google.android.libraries.navigation.internal.ya;

/** A supplier. */
public interface br {
    Object a();
}
