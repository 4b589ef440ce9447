package com.google.android.libraries.navigation.internal.volume;

import com.google.android.libraries.navigation.internal.it.a_2;

/** The volume level that voice guidance started with. */
public final class VolumeLevelEvent implements a_2 {
    public final int level;

    public VolumeLevelEvent(int level) {
        this.level = level;
    }
}
