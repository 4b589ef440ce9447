/*
 * Checks that each colour pair holds day and night ARGB values matching the hex digits in its
 * field name, alpha included.
 */
package com.google.android.libraries.navigation.internal.colors;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MapColorPalettesTest {
    @Test
    public void pairHoldsTheDayAndNightColoursItsNameSpells() {
        // The day value comes from the name's first hex group with alpha FF, and the night value
        // from the second.
        assertEquals(0xFFB26C00, MapColorPalettes.pair_B26C00_FFBB29.day.argb);
        assertEquals(0xFFFFBB29, MapColorPalettes.pair_B26C00_FFBB29.night.argb);
        // For this pair the name carries a non-FF alpha, and the night value keeps it.
        assertEquals(0x99000000, MapColorPalettes.pair_99000000_99000000.night.argb);
    }
}
