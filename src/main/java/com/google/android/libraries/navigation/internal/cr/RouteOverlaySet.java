package com.google.android.libraries.navigation.internal.cr;

import android.content.res.Resources;
import com.google.android.libraries.navigation.internal.nu.EntityMaker;
import com.google.android.libraries.navigation.internal.oc.RouteOverlay;
import com.google.android.libraries.navigation.internal.ya.Optional;
import com.google.android.libraries.navigation.internal.yc.ImmutableList;
import java.util.ArrayList;
import java.util.List;

/**
 * The route overlays of one route: one overlay ({@code c}) per traffic polyline and stop segment,
 * and one contour ({@code b}) per stop segment, taken from the entity factory {@code a}.
 */
public final class RouteOverlaySet {
    public final EntityMaker a;
    public final List b = new ArrayList();
    public final List c = new ArrayList();
    public final ImmutableList d;
    public final ImmutableList e;
    public final boolean f;
    public boolean g;

    public RouteOverlaySet(ImmutableList jams, ImmutableList segments, Optional labels, EntityMaker factory, Resources resources, boolean newLabeling) {
        this.a = factory;
        this.d = jams;
        this.e = segments;
        this.f = newLabeling;
        for (Object jam : jams) {
            c.add(new RouteOverlay(jam));
        }
        for (Object segment : segments) {
            c.add(new RouteOverlay(segment));
            b.add(factory.j(segment));
        }
    }

    /** Marks the overlays as going: nothing is added to them from now on. */
    public synchronized void c() {
        g = true;
    }
}
