package com.google.android.libraries.navigation.internal.pt;

import java.util.LinkedHashSet;
import java.util.Set;

/** The labels of the new labelling that are on the map. */
public class al {
    public final Set<ax> a = new LinkedHashSet<>();

    public synchronized void b(ax label) {
        a.add(label);
    }

    public synchronized void c(ax label) {
        a.remove(label);
    }
}
