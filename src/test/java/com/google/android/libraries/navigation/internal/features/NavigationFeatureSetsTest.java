/*
 * Checks that the navigation feature set contains 216 feature areas, includes GMSCORE_FREE_STATS,
 * and throws UnsupportedOperationException when a member is removed.
 */
package com.google.android.libraries.navigation.internal.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.navigation.internal.enums.FeatureArea;
import org.junit.Test;

public class NavigationFeatureSetsTest {
    @Test
    public void featureSetHoldsTheListedAreasAndRefusesChanges() {
        // This count changes whenever an area is added to or dropped from the set.
        assertEquals(216, NavigationFeatureSets.featureSet.size());
        assertTrue(NavigationFeatureSets.featureSet.contains(FeatureArea.GMSCORE_FREE_STATS));
        assertThrows(UnsupportedOperationException.class,
                () -> NavigationFeatureSets.featureSet.remove(FeatureArea.ADAS));
    }
}
