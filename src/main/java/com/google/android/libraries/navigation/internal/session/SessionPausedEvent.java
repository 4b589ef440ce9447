package com.google.android.libraries.navigation.internal.session;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A navigation session paused. */
public final class SessionPausedEvent implements BusEvent {
}
