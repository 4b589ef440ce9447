/*
 * Supplies the HTTP engine as an already completed async result. get() first forces
 * CronetInitializer's static setup to run, then asks the config's engineProvider for an engine and
 * wraps it with AsyncResults.completed.
 */
package com.google.android.libraries.navigation.internal.cronet.config;

import http.HttpEngine;

import com.google.android.libraries.navigation.internal.async.AsyncResult;
import com.google.android.libraries.navigation.internal.async.AsyncResults;
import com.google.android.libraries.navigation.internal.async.AsyncSupplier;

public final class ConfigSupplier implements AsyncSupplier {
    public final ExecutorConfig config;

    public ConfigSupplier(ExecutorConfig executorConfig) {
        this.config = executorConfig;
    }

    @Override // com.google.android.libraries.navigation.internal.async.AsyncSupplier
    public final AsyncResult get() {
        // Reading this field makes sure CronetInitializer's static setup has run.
        int initialState = CronetInitializer.INITIAL_STATE;
        // engineProvider must be set on the config before get() is called, and its value must be
        // an HttpEngine, or the cast throws ClassCastException.
        return AsyncResults.completed((HttpEngine) this.config.engineProvider.provide());
    }
}
