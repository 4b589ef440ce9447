/*
 * Checks that a VeType built from an id equals the VeTypeSetB constant with that id, compared in
 * both directions, and that the constant hashes as 31 times its id and prints that id.
 */
package com.google.android.libraries.navigation.internal.vetype;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.navigation.internal.veconstants.VeTypeSetB;
import org.junit.Test;

public class VeTypeTest {
    @Test
    public void newVeTypeEqualsTheConstantWithItsId() {
        VeType veType = new VeType(112121);
        assertEquals(veType, VeTypeSetB.veTypeA);
        assertEquals(VeTypeSetB.veTypeA, veType);
        assertEquals(31 * 112121, VeTypeSetB.veTypeA.hashCode());
        assertEquals("veType: 112121", VeTypeSetB.veTypeA.toString());
    }
}
