package com.google.android.libraries.navigation.internal.cy;

/** The legacy icons of a custom icon set: its one icon for primary and secondary. */
public final class LegacyCustomIcons extends PartIcons {
    private final CustomIcons icons;

    public LegacyCustomIcons(IconSet icons) {
        this.icons = (CustomIcons) icons;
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
