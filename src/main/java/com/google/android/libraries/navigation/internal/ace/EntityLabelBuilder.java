/*
 * Builds an EntityLabel from its default instance; EntityLabel.a(5) returns a new builder on each
 * call.
 */
package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

/** Builder of {@link EntityLabel}. */
public final class EntityLabelBuilder extends LiteMessageBuilder {
    public EntityLabelBuilder() {
        super(EntityLabel.a);
    }
}
