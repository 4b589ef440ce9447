package com.google.android.libraries.navigation.internal.yc;

import java.util.AbstractSet;

/** An immutable set, in the order its items were first added. */
public abstract class ImmutableSet<E> extends AbstractSet<E> implements ImmutableCollection<E> {
}
