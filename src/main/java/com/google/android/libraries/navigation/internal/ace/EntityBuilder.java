/*
 * Builds an EntityMessage from its default instance; extensions such as AreaTaskExtensions.T are
 * set through E.
 */
package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.ExtendableBuilder;

/** Builder of {@link EntityMessage}. */
public final class EntityBuilder extends ExtendableBuilder {
    public EntityBuilder() {
        super(EntityMessage.a);
    }
}
