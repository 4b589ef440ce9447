package com.google.android.libraries.navigation.internal.ze;

/** Turns a future's value into another future. */
public interface t_2 {
    bh a(Object input) throws Exception;
}
