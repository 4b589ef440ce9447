package com.google.android.libraries.navigation.internal.cy;

/** The icons of the new labelling of a custom icon set: its one icon for primary and secondary. */
public final class NewCustomIcons extends PartIcons {
    private final CustomIcons icons;

    public NewCustomIcons(IconSet icons) {
        this.icons = (CustomIcons) icons;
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
