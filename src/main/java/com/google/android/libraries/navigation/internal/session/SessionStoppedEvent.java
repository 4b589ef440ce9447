package com.google.android.libraries.navigation.internal.session;

import com.google.android.libraries.navigation.internal.it.a_2;

/** A navigation session stopped. */
public final class SessionStoppedEvent implements a_2 {
}
