package com.google.android.libraries.navigation.internal.tessellation;

import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import com.google.android.libraries.navigation.internal.mapdata.ArrowInfo;
import com.google.android.libraries.navigation.internal.mapdata.LabelInfo;
import com.google.android.libraries.navigation.internal.mapdata.MarkerInfo;

import java.util.ArrayList;
import java.util.List;

/** A road of a tile: its lines, vertex flags, extent along the lines and label payloads. */
public class RoadFeature extends Feature {
    public final List<Polyline> lines = new ArrayList<>();
    public int vertexFlags;
    public float startOffset;
    public float endOffset;
    public int featureId;
    public boolean showLabels;
    public LabelInfo labelA;
    public ArrowInfo labelB;
    public MarkerInfo labelC;
}
