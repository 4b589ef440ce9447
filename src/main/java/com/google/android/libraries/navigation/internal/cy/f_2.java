package com.google.android.libraries.navigation.internal.cy;

import com.google.android.libraries.navigation.internal.nu.SourceEntity;
import com.google.android.libraries.navigation.internal.nx.d_2;

/** Custom icons of a decoration: a legacy icon entity {@code a} and an icon of the new labelling {@code b}. */
public final class f_2 implements w_2 {
    public final SourceEntity a;
    public final d_2 b;

    public f_2(SourceEntity legacyIcon, d_2 icon) {
        this.a = legacyIcon;
        this.b = icon;
    }
}
