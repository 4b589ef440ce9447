package com.google.android.libraries.navigation.internal.tessellation;

/** One stroke of a style: its width, its width scale, and whether it scrolls under touch. */
public class StrokeSegment {
    public float width;
    public float widthScale;
    public final Scroll touchScroll = new Scroll();
    public final Scroll nonTouchScroll = new Scroll();

    /** Whether a stroke's texture scrolls. */
    public static final class Scroll {
        public boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }
}
