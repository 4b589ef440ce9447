package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.navigation.internal.adh.ExtendableMessage;

import java.util.ArrayList;
import java.util.List;

/** Road segments drawn together: start and end cap codes, extensions and stroke layer. */
public final class RoadGroup {
    public final List<RoadSegment> segments = new ArrayList<>();
    public int touchAxes;
    public int nonTouchAxes;
    public final ExtendableMessage extensions = new ExtendableMessage();
    public int layer;
}
