package com.google.android.libraries.navigation.internal.acn;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

/** Builder of {@link ah}. */
public final class ae extends LiteMessageBuilder {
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
