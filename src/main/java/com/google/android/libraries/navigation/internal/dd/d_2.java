package com.google.android.libraries.navigation.internal.dd;

import com.google.android.libraries.navigation.internal.it.a_2;

/** The device state changed (e.g. the screen turned): the marker is updated. */
public final class d_2 implements a_2 {
}
