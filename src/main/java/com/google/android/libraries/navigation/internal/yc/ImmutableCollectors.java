package com.google.android.libraries.navigation.internal.yc;

import java.util.LinkedHashSet;
import java.util.stream.Collector;
import java.util.stream.Collectors;

/** Collectors of immutable collections. */
public final class ImmutableCollectors {
    private ImmutableCollectors() {
    }

    /** Collects into an immutable set, in encounter order. */
    public static final Collector TO_IMMUTABLE_SET = Collectors.collectingAndThen(Collectors.toCollection(LinkedHashSet::new), RegularImmutableSet::new);
}
