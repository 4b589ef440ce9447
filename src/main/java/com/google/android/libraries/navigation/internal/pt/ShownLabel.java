package com.google.android.libraries.navigation.internal.pt;

/** A label overlay shown by its label set from creation until {@link #c()}; its group value is itself. */
public abstract class ShownLabel implements LabelOverlay {
    public final ShownLabels a;
    public LabelGroup d;

    protected ShownLabel(ShownLabels shownBy) {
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
    public void e(LabelGroup group) {
        this.d = group;
    }
}
