/*
 * Builds a LabelAnchorMessage from its default instance; LabelAnchorMessage.a(5) returns a new
 * builder on each call.
 */
package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

/** Builder of {@link LabelAnchorMessage}. */
public final class LabelAnchorBuilder extends LiteMessageBuilder {
    public LabelAnchorBuilder() {
        super(LabelAnchorMessage.a);
    }
}
