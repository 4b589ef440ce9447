package com.google.android.libraries.navigation.internal.bs;

import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import com.google.android.libraries.geo.mapcore.api.model.SnappedLeg;
import com.google.android.libraries.navigation.internal.acv.TravelMode;
import com.google.android.libraries.navigation.internal.yc.ImmutableList;
import com.google.android.libraries.navigation.internal.yc.RegularImmutableList;

import java.util.List;

/**
 * A route: its waypoints ({@link Waypoint}) in order, the first being where it starts; its travel mode
 * h, legs j, line k (whose vertices are the route's indices) and id W. Equal routes have equal
 * waypoints.
 */
public final class Route {
    private final ImmutableList F;
    public TravelMode h = TravelMode.DRIVE;
    public Iterable<RouteLeg> j = RegularImmutableList.EMPTY;
    public Polyline k = new Polyline(new int[0], 0, 0, 0, 0f);
    public long W;

    public Route(ImmutableList F) {
        this.F = F;
    }

    public ImmutableList F() {
        return F;
    }

    /** How many waypoints the route has. */
    public int n() {
        return F.size();
    }

    /** The route snapped to the roads, as one leg: its line. */
    public List<SnappedLeg> M() {
        return ImmutableList.of(new SnappedLeg(k));
    }

    /** The route index of a vertex of the line. */
    public double a(int vertex) {
        return vertex;
    }

    /** The distance along the line at a route index (between vertices: in proportion). */
    public double e(double index) {
        double distance = 0;
        int[] coords = k.getCoords();
        for (int i = 1; i < k.getPointCount() && i - 1 < index; i++) {
            double step = Math.hypot(coords[2 * i] - coords[2 * i - 2], coords[2 * i + 1] - coords[2 * i - 1]);
            distance += step * Math.min(1, index - (i - 1));
        }
        return distance;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Route && ((Route) other).F.equals(F);
    }

    @Override
    public int hashCode() {
        return F.hashCode();
    }
}
