/*
 * Builds a fresh read-only set on every provide() call by asking each element provider, in array
 * order, for its value.
 */
package com.google.android.libraries.navigation.internal.provision;

import com.google.android.libraries.navigation.internal.inject.ValueProvider;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Provides a read-only set made anew from the values of its element providers. */
public final class SetProvision implements ValueProvider {
    private final ValueProvider[] elements;

    public SetProvision(ValueProvider... elements) {
        this.elements = elements;
    }

    @Override
    public Set provide() {
        // LinkedHashSet keeps first-seen order and drops equal duplicates, so two providers
        // yielding equal values add one element.
        Set<Object> set = new LinkedHashSet<>();
        for (ValueProvider element : elements) {
            set.add(element.provide());
        }
        return Collections.unmodifiableSet(set);
    }
}
