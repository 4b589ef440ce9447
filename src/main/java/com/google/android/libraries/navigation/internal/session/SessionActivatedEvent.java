package com.google.android.libraries.navigation.internal.session;

import com.google.android.libraries.navigation.internal.it.a_2;

/** A navigation session became active. */
public final class SessionActivatedEvent implements a_2 {
}
