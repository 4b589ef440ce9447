package com.google.android.libraries.navigation.internal.abv;

import com.google.android.libraries.navigation.internal.zw.LatLngE7;

import java.util.List;

/**
 * The outline of an area: its location id c, entries d, chosen entry e, hidden flag f, presence
 * bits b (8: pin g) and pin g.
 */
public final class AreaOutline {
    public static final AreaOutline a = new AreaOutline();

    public int b;
    public String c = "";
    public List<OutlineEntry> d = List.of();
    public int e;
    public boolean f;
    public LatLngE7 g;
}
