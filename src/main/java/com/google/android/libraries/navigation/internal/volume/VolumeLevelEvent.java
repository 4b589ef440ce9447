package com.google.android.libraries.navigation.internal.volume;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** The volume level that voice guidance started with. */
public final class VolumeLevelEvent implements BusEvent {
    public final int level;

    public VolumeLevelEvent(int level) {
        this.level = level;
    }
}
