package com.google.android.libraries.navigation.internal.yc;

import java.util.AbstractSet;

/** Immutable set. */
public abstract class ez<E> extends AbstractSet<E> {
}
