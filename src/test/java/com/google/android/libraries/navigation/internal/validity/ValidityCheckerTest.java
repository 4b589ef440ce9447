/*
 * Checks that ValidityChecker accepts a ValidityCode ordinal and rejects the numbers just outside
 * the ordinal range: one past the last ordinal, and minus one.
 */
package com.google.android.libraries.navigation.internal.validity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValidityCheckerTest {
    @Test
    public void onlyTheCodesNumbersAreValid() {
        assertTrue(ValidityChecker.INSTANCE.isValid(ValidityCode.INVALID.ordinal()));
        assertFalse(ValidityChecker.INSTANCE.isValid(ValidityCode.values().length));
        assertFalse(ValidityChecker.INSTANCE.isValid(-1));
    }
}
