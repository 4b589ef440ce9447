package com.google.android.libraries.navigation.internal.pt;

/** A label overlay on the map: its key {@link #a()} and value {@link #b()} in its group. */
public interface LabelOverlay {
    Object a();

    Object b();

    /** Takes the overlay off the map. */
    void c();

    /** Puts the overlay into a group. */
    void e(LabelGroup group);
}
