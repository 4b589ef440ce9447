package com.google.android.libraries.navigation.internal.acn;

import com.google.android.libraries.navigation.internal.adh.bb_2;

/** Builder of {@link ah}. */
public final class ae extends bb_2 {
    ae(ah message) {
        super(message);
    }

    /** Sets the metadata kind. */
    public ae e(ad_2 kind) {
        if (!b.G()) {
            x();
        }
        ah metadata = (ah) b;
        metadata.e = kind.t;
        metadata.b |= 2;
        return this;
    }
}
