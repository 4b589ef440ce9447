/*
 * Holds an entity's extensions, kept in EntityMessage.u; EntityExtensionFields.w extends it.
 */
package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.ExtendableMessage;

/** An entity's extensions message. */
public final class EntityExtensions extends ExtendableMessage {
    public static final EntityExtensions a = new EntityExtensions();


    @Override
    public Object a(int methodToCall, Object arg1) {
        // Only code 5 is answered, with a new builder; any other code gives null.
        return methodToCall == 5 ? new EntityExtensionsBuilder() : null;
    }
}
