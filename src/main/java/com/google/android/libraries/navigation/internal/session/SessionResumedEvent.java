package com.google.android.libraries.navigation.internal.session;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A navigation session resumed. */
public final class SessionResumedEvent implements BusEvent {
}
