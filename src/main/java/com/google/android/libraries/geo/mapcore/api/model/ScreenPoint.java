package com.google.android.libraries.geo.mapcore.api.model;

/** A point on the screen in pixels, or, as a camera's anchor, in fractions of the viewport. */
public final class ScreenPoint {
    public float x;
    public float y;

    public ScreenPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
