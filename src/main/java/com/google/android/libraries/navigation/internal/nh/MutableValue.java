package com.google.android.libraries.navigation.internal.nh;

/** A value that can be replaced at any time. */
public final class MutableValue {
    public volatile Object a;

    public MutableValue(Object value) {
        this.a = value;
    }

    public void set(Object value) {
        this.a = value;
    }
}
