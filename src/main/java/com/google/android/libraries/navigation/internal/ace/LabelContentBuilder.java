/*
 * Builds a LabelContent, appending components one at a time through d.
 */
package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;
import com.google.android.libraries.navigation.internal.yc.ImmutableListBuilder;

/** Builder of {@link LabelContent}. */
public final class LabelContentBuilder extends LiteMessageBuilder {
    public LabelContentBuilder() {
        super(LabelContent.a);
    }

    /** Adds the built component. */
    public LabelContentBuilder d(LabelComponentBuilder component) {
        if (!b.G()) {
            x();
        }
        LabelContent content = (LabelContent) b;
        // The list is rebuilt rather than added to, because it starts as an immutable empty list.
        // For example, with two components present, a third call gives a new list of three in the
        // same order.
        content.b = new ImmutableListBuilder<LabelComponent>().addAll(content.b).add((LabelComponent) component.v()).build();
        return this;
    }
}
