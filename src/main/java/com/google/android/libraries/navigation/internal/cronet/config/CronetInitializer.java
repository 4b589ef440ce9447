/*
 * Sets up the transport from an ExecutorConfig. Construction wraps a ConfigSupplier in an
 * AsyncMemoizer on the background executor and builds the config's callback collection. Loading
 * the class registers the "xRPC" component.
 */
package com.google.android.libraries.navigation.internal.cronet.config;

import com.google.android.libraries.navigation.internal.memo.AsyncMemoizer;
import com.google.android.libraries.navigation.internal.registry.Components;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class CronetInitializer implements RpcTransport {
    public static final int INITIAL_STATE;
    private final Executor executor;

    public CronetInitializer(ExecutorConfig executorConfig) {
        // The config's backgroundExecutor must be assigned before construction, since it is copied
        // here and handed to the memoizer.
        this.executor = executorConfig.backgroundExecutor;
        new AsyncMemoizer(new ConfigSupplier(executorConfig), this.executor);
        executorConfig.callbacks.build();
    }

    static {
        INITIAL_STATE = 0;
        // Runs once, when the class is first initialized, for example on the first read of
        // INITIAL_STATE.
        Components.register("xRPC");
        new AtomicInteger();
    }
}
