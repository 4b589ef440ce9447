package com.google.android.libraries.navigation.internal.session;

import com.google.android.libraries.navigation.internal.it.a_2;

/** A navigation session paused. */
public final class SessionPausedEvent implements a_2 {
}
