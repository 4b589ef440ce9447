/*
 * Supplies the object fixed at construction, returning that same reference unchanged from every
 * provide() call.
 */
package com.google.android.libraries.navigation.internal.provision;

import com.google.android.libraries.navigation.internal.inject.ValueProvider;

/** Provides one fixed instance. */
public final class InstanceProvision implements ValueProvider {
    public final Object instance;

    public InstanceProvision(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object provide() {
        return instance;
    }
}
