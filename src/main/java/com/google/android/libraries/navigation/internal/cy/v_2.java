package com.google.android.libraries.navigation.internal.cy;

/** The icons of the new labelling of a custom icon set: its one icon for primary and secondary. */
public final class v_2 extends t_2 {
    private final f_2 icons;

    public v_2(w_2 icons) {
        this.icons = (f_2) icons;
    }

    @Override
    public Object a() {
        return icons.b;
    }

    @Override
    public Object b() {
        return icons.b;
    }
}
