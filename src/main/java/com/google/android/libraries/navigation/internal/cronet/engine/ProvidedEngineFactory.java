/*
 * Provision factory whose provide() returns the object held in CronetDefaults.DEFAULTS after
 * passing it through ProvisionChecks.checkProvided.
 */
package com.google.android.libraries.navigation.internal.cronet.engine;

import com.google.android.libraries.navigation.internal.collections.ValueSet;
import com.google.android.libraries.navigation.internal.provision.ProvisionChecks;
import com.google.android.libraries.navigation.internal.provision.ProvisionFactory;

public final class ProvidedEngineFactory implements ProvisionFactory {
    public ProvidedEngineFactory() {}

    @Override // com.google.android.libraries.navigation.internal.provision.ProvisionFactory
    public final Object provide() {
        // No new set is built. Each call hands back whatever object the static DEFAULTS field
        // holds at that moment.
        ValueSet defaults = CronetDefaults.DEFAULTS;
        ProvisionChecks.checkProvided(defaults);
        return defaults;
    }
}
