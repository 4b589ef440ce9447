/*
 * Non-instantiable holder of a check that returns a provided value unchanged, or throws
 * NullPointerException when it is null.
 */
package com.google.android.libraries.navigation.internal.provision;

/** Checks on provided values. */
public final class ProvisionChecks {
    private ProvisionChecks() {
    }

    public static <T> T checkProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a provider");
        }
        return value;
    }
}
