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
        assertEquals("1,2,9,4", bounds.withXMax(9).toString());
        assertEquals(new PixelSize(3, 4), new PixelSize(3, 4));
        assertNotEquals(new PixelSize(4, 3), new PixelSize(3, 4));
        assertNotEquals(new PixelSize(3, 4), new ed_2() { });
        assertEquals(-724379964, new PixelSize(3, 4).hashCode());
        assertEquals("Size{width=3, height=4}", new PixelSize(3, 4).toString());
        assertFalse(new PixelSize(0, 5).c());
        assertTrue(new PixelSize(2, 5).c());
    }

    @Test
    public void surfaceHasASizeAndAClearColour() {
        MapSurface surface = new MapSurface(200, 100);
        assertEquals(200, surface.p());
        assertEquals(100, surface.o());
        assertTrue(surface.l());
        assertEquals("[0.0, 0.0, 0.0, 1.0]", Arrays.toString(surface.s));
        surface.q(1, 0.5f, 0, 1);
        assertEquals("[1.0, 0.5, 0.0, 1.0]", Arrays.toString(surface.s));
        assertFalse(new MapSurface(0, 100).l());
    }
}
