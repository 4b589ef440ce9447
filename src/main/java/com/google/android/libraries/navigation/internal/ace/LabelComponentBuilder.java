/*
 * Builds a LabelComponent from its default instance; LabelContentBuilder.d appends what such a
 * builder builds.
 */
package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

/** Builder of {@link LabelComponent}. */
public final class LabelComponentBuilder extends LiteMessageBuilder {
    public LabelComponentBuilder() {
        super(LabelComponent.a);
    }
}
