package com.google.android.libraries.navigation.internal.session;

import com.google.android.libraries.navigation.internal.it.a_2;

/** A navigation session started. */
public final class SessionStartedEvent implements a_2 {
}
