package com.google.android.libraries.navigation.internal.rc;

/** What guidance is doing. */
public enum m_2 {
    OFF,
    GUIDING,
    CRUISING
}
