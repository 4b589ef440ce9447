package com.google.android.libraries.navigation.internal.ya;

/** Something done to each listener of a set. */
public interface ListenerCall {
    void a(Object listener);
}
