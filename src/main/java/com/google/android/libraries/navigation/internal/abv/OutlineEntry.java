package com.google.android.libraries.navigation.internal.abv;

import java.util.List;

/**
 * An outline entry: its path id c, ids d, flags b (2, 4: which of e and f is which string; 16:
 * h; 32: box i), strings e and f, numbers g and h, and box i.
 */
public final class OutlineEntry {
    public int b;
    public String c = "";
    public List<String> d = List.of();
    public String e = "";
    public String f = "";
    public int g;
    public int h;
    public com.google.android.libraries.navigation.internal.zw.LatLngBoundsE7 i;
}
