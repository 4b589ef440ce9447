package com.google.android.libraries.navigation.internal.rc;

import com.google.android.libraries.navigation.internal.sn.m_2;

/** Told the navigation states with the guidance they belong to. */
public interface NavigationStatesListener extends GuidanceEventListener {
    void j(m_2 guidance, com.google.android.libraries.navigation.internal.di.NavigationStates states);
}
