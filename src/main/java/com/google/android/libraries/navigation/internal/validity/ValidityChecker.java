/*
 * Singleton IntVerifier that accepts a number only when ValidityCode.fromNumber maps it to a
 * non-null code.
 */
package com.google.android.libraries.navigation.internal.validity;

import com.google.android.libraries.navigation.internal.proto.IntVerifier;

public final class ValidityChecker implements IntVerifier {
    public static final IntVerifier INSTANCE = new ValidityChecker();

    /**
     * Private, so INSTANCE is the only instance created through this class's code.
     */
    private ValidityChecker() {
    }

    @Override // com.google.android.libraries.navigation.internal.proto.IntVerifier
    public final boolean isValid(int i) {
        return ValidityCode.fromNumber(i) != null;
    }
}
