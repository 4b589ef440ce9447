/*
 * Tests ViewportRects when no rects have been set. The cached rects fall back to the initial size
 * given to the constructor, and copy() produces a new instance that shares the visible rect and
 * refreshes the listener once. The rect list is empty and is the same object on every call.
 */
package com.google.android.libraries.navigation.internal.oj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import com.google.android.libraries.navigation.internal.pf.ViewportListener;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewportRectsTest {
    @Test
    public void fallsBackToTheInitialRectAndCopies() {
        // The visible rect falls back to (0, 0, 100, 50), and getCachedRect returns that same
        // object, not an equal one.
        ViewportRects rects = new ViewportRects(100, 50);
        AtomicInteger refreshed = new AtomicInteger();
        rects.setListener(new ViewportListener(refreshed::incrementAndGet));
        Rect visible = rects.getCachedVisibleRect();
        assertEquals(new Rect(0, 0, 100, 50), visible);
        assertSame(visible, rects.getCachedRect());

        ViewportRects copy = rects.copy();
        assertNotSame(rects, copy);
        assertEquals(visible, copy.getCachedRect());
        // The copy shares the original's visible rect object rather than an equal rect.
        assertSame(visible, copy.getCachedVisibleRect());
        // The rects differ from the fresh copy's, so the registered listener is refreshed.
        assertEquals(1, refreshed.get());

        assertTrue(rects.getRectList().isEmpty());
        // Repeated calls hand out one list, not a new empty list each time.
        assertSame(rects.getRectList(), rects.getRectList());
    }
}
