package com.google.android.libraries.navigation.internal.session;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A navigation session stopped. */
public final class SessionStoppedEvent implements BusEvent {
}
