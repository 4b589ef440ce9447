/*
 * Chooses an HTTP engine provider for the context and returns a new builder from it. It copies all
 * providers, drops the disabled ones, sorts the rest with CronetProviderComparator and takes the
 * first. It throws a RuntimeException with a distinct message when no provider is found and when
 * every provider is disabled.
 */
package com.google.android.libraries.navigation.internal.cronet.engine;

import http.HttpEngineBuilder;
import http.HttpEngineProvider;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.function.Supplier;

public final class CronetEngineSupplier implements Supplier {

    private final Context context;

    public CronetEngineSupplier(Context context) {
        this.context = context;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Copied into a new ArrayList, so the removals below do not touch the collection that
        // getAllProviders returned.
        ArrayList providers = new ArrayList(HttpEngineProvider.getAllProviders(this.context));
        if (!providers.isEmpty()) {
            Iterator it = providers.iterator();
            while (it.hasNext()) {
                // Removing through the iterator avoids a ConcurrentModificationException while
                // looping.
                if (!((HttpEngineProvider) it.next()).isEnabled()) {
                    it.remove();
                }
            }
            if (!providers.isEmpty()) {
                // The argument 16 is handed to the comparator as is. Whichever provider sorts
                // first is used.
                Collections.sort(providers, new CronetProviderComparator(16));
                HttpEngineProvider provider = (HttpEngineProvider) providers.get(0);
                // The message is only formatted and logged when the tag is enabled at DEBUG level.
                if (Log.isLoggable("CronetEngine.Builder", Log.DEBUG)) {
                    Log.d("CronetEngine.Builder", String.format("Using '%s' provider for creating CronetEngine.Builder.", provider));
                }
                // The returned builder wraps the delegate of the chosen provider's own builder.
                return new HttpEngineBuilder(provider.createBuilder().delegate);
            }
            throw new RuntimeException("All available Cronet providers are disabled. A provider should be enabled before it can be used.");
        }
        throw new RuntimeException("Unable to find any Cronet provider. Have you included all necessary jars?");
    }
}
