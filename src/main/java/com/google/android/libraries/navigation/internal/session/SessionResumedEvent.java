package com.google.android.libraries.navigation.internal.session;

import com.google.android.libraries.navigation.internal.it.a_2;

/** A navigation session resumed. */
public final class SessionResumedEvent implements a_2 {
}
