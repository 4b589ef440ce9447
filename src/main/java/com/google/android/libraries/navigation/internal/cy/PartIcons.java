package com.google.android.libraries.navigation.internal.cy;

/** The icons of a decoration's parts: secondary a, primary b, spacer c, extra d and text e (null: none). */
public abstract class PartIcons {
    public abstract Object a();

    public abstract Object b();

    public Object c() {
        return null;
    }

    public Object d() {
        return null;
    }

    public Object e() {
        return null;
    }
}
