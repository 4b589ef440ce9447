package com.google.android.libraries.navigation.internal.cy;

import com.google.android.libraries.navigation.internal.nu.SourceEntity;
import com.google.android.libraries.navigation.internal.nx.LabelIcon;

/** Custom icons of a decoration: a legacy icon entity {@code a} and an icon of the new labelling {@code b}. */
public final class CustomIcons implements IconSet {
    public final SourceEntity a;
    public final LabelIcon b;

    public CustomIcons(SourceEntity legacyIcon, LabelIcon icon) {
        this.a = legacyIcon;
        this.b = icon;
    }
}
