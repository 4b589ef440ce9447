package com.google.android.libraries.navigation.internal.rc;

import com.google.android.libraries.navigation.internal.sn.Guidance;

/** Told the navigation states with the guidance they belong to. */
public interface NavigationStatesListener extends GuidanceEventListener {
    void j(Guidance guidance, com.google.android.libraries.navigation.internal.di.NavigationStates states);
}
