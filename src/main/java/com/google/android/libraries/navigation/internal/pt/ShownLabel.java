package com.google.android.libraries.navigation.internal.pt;

/** A label overlay shown by its label set from creation until {@link #c()}; its group value is itself. */
public abstract class ShownLabel implements ax {
    public final al a;
    public au d;

    protected ShownLabel(al shownBy) {
        this.a = shownBy;
        shownBy.b(this);
    }

    @Override
    public Object b() {
        return this;
    }

    @Override
    public void c() {
        a.c(this);
    }

    @Override
    public void e(au group) {
        this.d = group;
    }
}
