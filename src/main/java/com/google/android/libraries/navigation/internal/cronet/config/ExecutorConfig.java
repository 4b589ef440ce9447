/*
 * Mutable holder for the executors, engine provider and callback builder that CronetInitializer
 * and ConfigSupplier read. Every field except callbacks stays null until assigned.
 */
package com.google.android.libraries.navigation.internal.cronet.config;

import com.google.android.libraries.navigation.internal.collections.CollectionBuilder;

import java.util.concurrent.Executor;

public final class ExecutorConfig {
    public final CollectionBuilder callbacks = new CollectionBuilder();
    public Executor mainExecutor;
    public Executor backgroundExecutor;
    public com.google.android.libraries.navigation.internal.inject.ValueProvider engineProvider;
}
