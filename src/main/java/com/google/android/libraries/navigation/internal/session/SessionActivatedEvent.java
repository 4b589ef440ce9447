package com.google.android.libraries.navigation.internal.session;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A navigation session became active. */
public final class SessionActivatedEvent implements BusEvent {
}
