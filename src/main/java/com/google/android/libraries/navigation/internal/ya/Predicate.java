/*
 * A one-method test returning true or false for a given value.
 */
package com.google.android.libraries.navigation.internal.ya;

/** A predicate. */
public interface Predicate {
    boolean a(Object value);
}
