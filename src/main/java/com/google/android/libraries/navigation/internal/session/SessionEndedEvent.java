package com.google.android.libraries.navigation.internal.session;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A navigation session ended. */
public final class SessionEndedEvent implements BusEvent {
}
