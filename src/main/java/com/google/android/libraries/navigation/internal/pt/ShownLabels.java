package com.google.android.libraries.navigation.internal.pt;

import java.util.LinkedHashSet;
import java.util.Set;

/** The labels of the new labelling that are on the map. */
public class ShownLabels {
    public final Set<LabelOverlay> a = new LinkedHashSet<>();

    public synchronized void b(LabelOverlay label) {
        a.add(label);
    }

    public synchronized void c(LabelOverlay label) {
        a.remove(label);
    }
}
