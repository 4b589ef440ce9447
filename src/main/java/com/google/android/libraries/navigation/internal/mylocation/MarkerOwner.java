package com.google.android.libraries.navigation.internal.mylocation;

import com.google.android.libraries.navigation.internal.ec.MarkerState;

/** Fills the my-location marker's state each frame. */
public interface MarkerOwner {
    void updateMarkerState(MarkerState state);

    /** Whether another frame is needed. */
    boolean shouldReschedule();
}
