/*
 * Builds the HTTP engine from injected providers. provide() gathers the context, the provider sets
 * and the optional options, cache, QUIC and flag values. It has CronetConfigurator create a
 * builder and picks a disk cache setup from the options. It then builds the engine and lets
 * CronetConfigurator finish it with the event and request providers. All of this runs inside a
 * trace span with StrictMode relaxed to LAX, and the thread's earlier policy is put back in the
 * finally block whether the build succeeds or throws.
 */
package com.google.android.libraries.navigation.internal.cronet.engine;

import http.ExtendedHttpEngine;
import http.HttpEngineBuilder;

import android.content.Context;
import android.os.StrictMode;

import com.google.android.libraries.navigation.internal.inject.ValueProvider;
import com.google.android.libraries.navigation.internal.optional.OptionalValue;
import com.google.android.libraries.navigation.internal.provision.InstanceProvision;
import com.google.android.libraries.navigation.internal.provision.ProvisionChecks;
import com.google.android.libraries.navigation.internal.provision.ProvisionFactory;
import com.google.android.libraries.navigation.internal.provision.SetProvision;
import com.google.android.libraries.navigation.internal.tracing.TracePermission;
import com.google.android.libraries.navigation.internal.tracing.TraceSpan;
import com.google.android.libraries.navigation.internal.tracing.Tracer;

import java.io.File;
import java.util.Set;

public final class CronetEngineFactory implements ProvisionFactory {
    private final ValueProvider contextProvider;
    private final ValueProvider setProvider;
    /**
     * holderProvider, cacheProvider, quicProvider and flagProvider must be InstanceProvision
     * objects and setProvider a SetProvision, because provide() casts them and reads their values
     * directly.
     */
    private final ValueProvider holderProvider;
    private final ValueProvider optionsProvider;
    private final ValueProvider cacheProvider;
    private final ValueProvider quicProvider;
    private final ValueProvider networkProvider;
    private final ValueProvider eventProvider;
    private final ValueProvider requestProvider;
    private final ValueProvider flagProvider;

    @Override // ProvisionFactory
    public final Object provide() {
        Context context = (Context) this.contextProvider.provide();
        // The holder's instance field is read without calling provide(), and it is later treated
        // as a Set.
        Object holderValue = ((InstanceProvision) this.holderProvider).instance;
        Set set = ((SetProvision) this.setProvider).provide();
        Set holderSet = (Set) holderValue;
        OptionalValue optionsValue = (OptionalValue) this.optionsProvider.provide();
        OptionalValue cacheValue = (OptionalValue) ((InstanceProvision) this.cacheProvider).instance;
        OptionalValue quicValue = (OptionalValue) ((InstanceProvision) this.quicProvider).instance;
        OptionalValue flagValue = (OptionalValue) ((InstanceProvision) this.flagProvider).instance;

        final StrictMode.ThreadPolicy originalPolicy;
        HttpEngineBuilder cronetEngineBuilder;
        ExtendedHttpEngine engine;

        try (TraceSpan unused = Tracer.beginSpan("CronetConfigurationModule#provideCronetEngine", TracePermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
            // Captured before anything changes, so the finally block can restore exactly this
            // policy.
            originalPolicy = StrictMode.getThreadPolicy();

            try {

                // networkProvider is passed as a provider, not as a value, so the configurator
                // decides whether and when to call it.
                cronetEngineBuilder = CronetConfigurator.newBuilder(context, set, holderSet, optionsValue, cacheValue, quicValue, networkProvider);

            // LAX lets the directory creation and checks below touch the disk on this thread
            // without StrictMode flagging them.
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            // With no options present, no cache setup is done and the builder goes straight to
            // applyOptions.
            if (optionsValue.isPresent()) {
                CronetOptions cronetOptions = (CronetOptions) optionsValue.get();
                if (cronetOptions.isDiskCacheEnabled()) {
                    File file = new File(context.getCacheDir(), cronetOptions.getCacheDirectoryName());
                    // The result of mkdirs is ignored. isDirectory decides instead, so a directory
                    // that already exists also counts as success.
                    file.mkdirs();
                    if (file.isDirectory()) {
                        cronetEngineBuilder.delegate.setStoragePath(file.getAbsolutePath());
                        // The mode value 2 and the configured size are passed straight to
                        // enableCache. The storage path must already be set on the delegate at
                        // this point.
                        cronetEngineBuilder.delegate.enableCache(2, cronetOptions.getDiskCacheSize());
                    } else {
                        // If the directory could not be made, CronetConfigurator's default cache
                        // setup is used instead of a disk cache.
                        CronetConfigurator.applyDefaultCache(optionsValue, cronetEngineBuilder);
                    }
                } else {
                    // A missing flag counts as false, so only an explicit true sets the storage
                    // path.
                    if (((Boolean) flagValue.orElse(false)).booleanValue()) { // default to false
                        // Only the storage path is set here; no cache size is given.
                        File file2 = new File(context.getCacheDir(), cronetOptions.getCacheDirectoryName());
                        file2.mkdirs();
                        if (file2.isDirectory()) {
                            cronetEngineBuilder.delegate.setStoragePath(file2.getAbsolutePath());
                        }
                    }
                    // Runs whether or not the flag branch set a storage path.
                    CronetConfigurator.applyDefaultCache(optionsValue, cronetEngineBuilder);
                }
            }

            CronetConfigurator.applyOptions(optionsValue, cronetEngineBuilder);
            // Built only after every cache and option setting has been applied to the builder.
            engine = cronetEngineBuilder.delegate.build();
            // The event and request providers are passed through unresolved, along with the
            // options and the freshly built engine.
            CronetConfigurator.configureEngine(optionsValue, engine, eventProvider, requestProvider);

            }
            catch (IllegalStateException e) {
                if (optionsValue.isPresent()) {
                    CronetOptions cronetOptions = (CronetOptions) optionsValue.get();
                }
                // Rethrown unchanged, so callers still see the build failure. The finally block
                // still restores the thread policy.
                throw e;
            } finally {
                // Runs on both success and failure, so a thrown exception never leaves the thread
                // in LAX mode.
                StrictMode.setThreadPolicy(originalPolicy);
            }
        }  // end try-with-resources

        // Runs after the span has closed and the policy has been restored. The engine is passed
        // through ProvisionChecks.checkProvided before it is returned.
        ProvisionChecks.checkProvided(engine);
        return engine;
    }

    /**
     * Stores the ten providers without calling any of them. Every lookup happens in provide().
     */
    public CronetEngineFactory(ValueProvider contextProvider, ValueProvider setProvider, ValueProvider holderProvider,
                               ValueProvider optionsProvider, ValueProvider cacheProvider, ValueProvider quicProvider,
                               ValueProvider networkProvider, ValueProvider eventProvider, ValueProvider requestProvider,
                               ValueProvider flagProvider) {
        this.contextProvider = contextProvider;
        this.setProvider = setProvider;
        this.holderProvider = holderProvider;
        this.optionsProvider = optionsProvider;
        this.cacheProvider = cacheProvider;
        this.quicProvider = quicProvider;
        this.networkProvider = networkProvider;
        this.eventProvider = eventProvider;
        this.requestProvider = requestProvider;
        this.flagProvider = flagProvider;
    }
}
