package com.google.android.libraries.navigation.internal.mylocation;

import com.google.android.libraries.navigation.internal.ec.e_2;

/** Fills the my-location marker's state each frame. */
public interface MarkerOwner {
    void updateMarkerState(e_2 state);

    /** Whether another frame is needed. */
    boolean shouldReschedule();
}
