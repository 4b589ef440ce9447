/*
 * Hands out the engine from engineProvider after walking the set of request listeners that a
 * SetProvision supplies. The engine is returned unchanged, after a ProvisionChecks.checkProvided
 * call.
 */
package com.google.android.libraries.navigation.internal.cronet.engine;

import http.ExtendedHttpEngine;
import http.RequestListener;

import com.google.android.libraries.navigation.internal.inject.ValueProvider;
import com.google.android.libraries.navigation.internal.provision.ProvisionChecks;
import com.google.android.libraries.navigation.internal.provision.ProvisionFactory;
import com.google.android.libraries.navigation.internal.provision.SetProvision;

import java.util.Set;

public final class CronetEngineSetup implements ProvisionFactory {
    private final ValueProvider engineProvider;
    private final ValueProvider listenerProvider;

    public CronetEngineSetup(ValueProvider engine, ValueProvider listener) {
        this.engineProvider = engine;
        this.listenerProvider = listener;
    }

    @Override // com.google.android.libraries.navigation.internal.provision.ProvisionFactory
    public final Object provide() {
        ExtendedHttpEngine cronetEngine = (ExtendedHttpEngine) this.engineProvider.provide();
        // listenerProvider must be a SetProvision, or the cast throws. An empty set skips the loop
        // body entirely.
        for (RequestListener listener : (Set<RequestListener>) ((SetProvision) this.listenerProvider).provide()) {
            cronetEngine.getClass();
        }
        // The same engine object that came from engineProvider is checked and returned. No copy or
        // wrapper is made.
        ProvisionChecks.checkProvided(cronetEngine);
        return cronetEngine;
    }
}
