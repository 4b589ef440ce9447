package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.navigation.internal.adh.be;

import java.util.ArrayList;
import java.util.List;

/** Road segments drawn together: start and end cap codes, extensions and stroke layer. */
public final class RoadGroup {
    public final List<RoadSegment> segments = new ArrayList<>();
    public int touchAxes;
    public int nonTouchAxes;
    public final be extensions = new be();
    public int layer;
}
