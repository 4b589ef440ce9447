package com.google.android.libraries.navigation.internal.cronet.engine;

import android.content.Context;

import http.ExtendedHttpEngine;
import http.HttpEngineBuilder;
import http.RequestListener;

import com.google.android.libraries.navigation.internal.inject.ValueProvider;
import com.google.android.libraries.navigation.internal.optional.OptionalValue;

import java.util.Set;

/** The configuration steps of the network engine, around the ones CronetEngineFactory takes itself. */
public final class CronetConfigurator {
    /** The engine's cache mode for an in-memory HTTP cache. */
    private static final int CACHE_IN_MEMORY = 1;

    private CronetConfigurator() {
    }

    /**
     * A builder from the provider that the lookup prefers, with the QUIC hints of {@code hints} and
     * {@code defaultHints} and QUIC switched as {@code quic} says. No caller says what {@code cache}
     * and {@code network} carry, so they stay unread.
     */
    public static HttpEngineBuilder newBuilder(Context context, Set hints, Set defaultHints, OptionalValue options,
                                               OptionalValue cache, OptionalValue quic, ValueProvider network) {
        HttpEngineBuilder builder = (HttpEngineBuilder) new CronetEngineSupplier(context).get();
        for (Set<QuicHint> set : new Set[] {hints, defaultHints}) {
            for (QuicHint hint : set) {
                builder.delegate.addQuicHint(hint.getHost(), hint.getPort(), hint.getAlternatePort());
            }
        }
        if (quic.isPresent()) {
            builder.delegate.enableQuic((Boolean) quic.get());
        }
        return builder;
    }

    /** The cache used where the disk cache is off or its folder can't be had: in memory, of the options' size. */
    public static void applyDefaultCache(OptionalValue options, HttpEngineBuilder builder) {
        builder.delegate.enableCache(CACHE_IN_MEMORY, ((CronetOptions) options.get()).getDiskCacheSize());
    }

    /** The options hold only cache settings, which CronetEngineFactory applies itself: nothing is left to apply. */
    public static void applyOptions(OptionalValue options, HttpEngineBuilder builder) {
    }

    /**
     * Adds the request listeners of {@code requestListeners} to the built engine; {@code options} and
     * {@code events} stay unread.
     */
    public static void configureEngine(OptionalValue options, ExtendedHttpEngine engine, ValueProvider events,
                                       ValueProvider requestListeners) {
        for (Object listener : (Set) requestListeners.provide()) {
            engine.addRequestListener((RequestListener) listener);
        }
    }
}
