package com.google.android.libraries.navigation.internal.provision;

import com.google.android.libraries.navigation.internal.inject.ValueProvider;

/** A provider that makes its value from other providers. */
public interface ProvisionFactory extends ValueProvider {
}
