/*
 * Builds EntityExtensions from its default instance; EntityExtensions.a(5) returns one, and E sets
 * values such as w.
 */
package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.ExtendableBuilder;

/** Builder of {@link EntityExtensions}. */
public final class EntityExtensionsBuilder extends ExtendableBuilder {
    public EntityExtensionsBuilder() {
        super(EntityExtensions.a);
    }
}
