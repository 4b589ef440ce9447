package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

/** A road group's start and end cap codes (4 is a scroll cap, which a scrolling stroke turns off). */
public final class NestedScrollingParentHelper {
    public int mNestedScrollAxesTouch;
    public int mNestedScrollAxesNonTouch;

    public NestedScrollingParentHelper(int touchAxes, int nonTouchAxes) {
        mNestedScrollAxesTouch = touchAxes;
        mNestedScrollAxesNonTouch = nonTouchAxes;
    }
}
