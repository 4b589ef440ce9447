/*
 * A one-method source whose a() returns an object without input.
 */
package com.google.android.libraries.navigation.internal.ya;

/** A supplier. */
public interface Supplier {
    Object a();
}
