package com.google.android.libraries.navigation.internal.session;

import com.google.android.libraries.navigation.internal.it.a_2;

/** A navigation session ended. */
public final class SessionEndedEvent implements a_2 {
}
