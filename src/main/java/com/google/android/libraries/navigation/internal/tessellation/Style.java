package com.google.android.libraries.navigation.internal.tessellation;

/** A feature style: its strokes by use, and its place in the drawing order. */
public class Style {
    public StrokeSegment[] lineStrokes = {};
    public StrokeSegment[] areaStrokes = {};
    public StrokeSegment[] strokes = {};
    public StrokeSegment[] leftStrokes = {};
    public int drawOrder;
}
