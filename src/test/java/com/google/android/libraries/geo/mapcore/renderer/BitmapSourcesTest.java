/*
 * Checks the two bitmap sources. BitmapHolder's second constructor argument decides whether it
 * keeps its bitmap, hands it out once, or holds none. ResourceBitmap decodes a drawable at the
 * display density, caches the result, and decodes anew after release.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.google.android.libraries.navigation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class BitmapSourcesTest {
    @Test
    public void heldBitmapIsKeptOrHandedOutOnce() {
        Bitmap bitmap = Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888);
        // Mode 0 keeps the bitmap: each getBitmap returns it and the holder stays valid.
        BitmapHolder kept = new BitmapHolder(bitmap, 0);
        assertSame(bitmap, kept.getBitmap());
        assertSame(bitmap, kept.getBitmap());
        assertTrue(kept.isValid());
        // Mode 1 hands the bitmap out once; after that getBitmap is null and the holder is
        // invalid, yet getSize still reports 10 by 20.
        BitmapHolder once = new BitmapHolder(bitmap, 1);
        assertSame(bitmap, once.getBitmap());
        assertNull(once.getBitmap());
        assertFalse(once.isValid());
        assertEquals(new PixelSize(10, 20), once.getSize());
        // A null bitmap is accepted in mode 2, where the size is 0 by 0, while in mode 1 the
        // constructor throws.
        BitmapHolder empty = new BitmapHolder(null, 2);
        assertEquals(new PixelSize(0, 0), empty.getSize());
        assertFalse(empty.isValid());
        assertThrows(NullPointerException.class, () -> new BitmapHolder(null, 1));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void resourceBitmapIsCachedAndSizedForTheDisplay() {
        ResourceBitmap source = new ResourceBitmap(RuntimeEnvironment.getApplication().getResources(), R.drawable.map_placeholder);
        Bitmap bitmap = source.getBitmap();
        assertSame(bitmap, source.getBitmap());
        // 100 pixels at 160 dpi make 300 at 480 dpi, the size the decoded bitmap has.
        assertEquals(new PixelSize(300, 300), source.getSize());
        assertEquals(300, bitmap.getWidth());
        // Release drops the cached bitmap, so the next getBitmap decodes a new one and the source
        // stays valid.
        source.release();
        assertNotSame(bitmap, source.getBitmap());
        assertTrue(source.isValid());
    }
}
