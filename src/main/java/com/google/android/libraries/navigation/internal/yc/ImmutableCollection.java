/*
 * A collection marker interface whose e_4 default just returns the collection's own iterator.
 */
package com.google.android.libraries.navigation.internal.yc;

import java.util.Collection;
import java.util.Iterator;

/** An immutable collection. */
public interface ImmutableCollection<E> extends Collection<E> {
    /** Its iterator. */
    default Iterator<E> e_4() {
        return iterator();
    }
}
