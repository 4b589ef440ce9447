package com.google.android.libraries.navigation.internal.session;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A navigation session started. */
public final class SessionStartedEvent implements BusEvent {
}
