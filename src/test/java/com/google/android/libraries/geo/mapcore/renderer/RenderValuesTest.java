/*
 * Checks small rendering value types by their printed form, equality, hash and area test: Bounds,
 * PixelSize, and a MapSurface with its clear colour.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.navigation.internal.pz.MapSurface;

import java.util.Arrays;

import org.junit.Test;

public class RenderValuesTest {
    @Test
    public void boundsAndSizes() {
        Bounds bounds = new Bounds(1, 2, 3, 4);
        assertEquals("1,2,3,4", bounds.toString());
        // withXMax replaces only the third of the four values.
        assertEquals("1,2,9,4", bounds.withXMax(9).toString());
        assertEquals(new PixelSize(3, 4), new PixelSize(3, 4));
        assertNotEquals(new PixelSize(4, 3), new PixelSize(3, 4));
        // equals returns false for an anonymous Dimensions implementation, even one compared
        // against a PixelSize.
        assertNotEquals(new PixelSize(3, 4), new Dimensions() { });
        // Pins the exact hash for 3 by 4, so any change in how it is computed shows here.
        assertEquals(-724379964, new PixelSize(3, 4).hashCode());
        assertEquals("Size{width=3, height=4}", new PixelSize(3, 4).toString());
        // A zero width means no area, even with a positive height.
        assertFalse(new PixelSize(0, 5).hasArea());
        assertTrue(new PixelSize(2, 5).hasArea());
    }

    @Test
    public void surfaceHasASizeAndAClearColour() {
        MapSurface surface = new MapSurface(200, 100);
        assertEquals(200, surface.width());
        assertEquals(100, surface.height());
        assertTrue(surface.hasArea());
        // A new surface clears to opaque black until setClearColor replaces the four components in
        // the order given.
        assertEquals("[0.0, 0.0, 0.0, 1.0]", Arrays.toString(surface.clearColor));
        surface.setClearColor(1, 0.5f, 0, 1);
        assertEquals("[1.0, 0.5, 0.0, 1.0]", Arrays.toString(surface.clearColor));
        assertFalse(new MapSurface(0, 100).hasArea());
    }
}
