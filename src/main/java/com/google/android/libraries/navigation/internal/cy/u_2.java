package com.google.android.libraries.navigation.internal.cy;

/** The legacy icons of a custom icon set: its one icon for primary and secondary. */
public final class u_2 extends t_2 {
    private final f_2 icons;

    public u_2(w_2 icons) {
        this.icons = (f_2) icons;
    }

    @Override
    public Object a() {
        return icons.a;
    }

    @Override
    public Object b() {
        return icons.a;
    }
}
