package com.google.android.libraries.navigation.internal.sn;

import com.google.android.libraries.navigation.internal.di.o_2;

/** The state of cruising without a route: the latest navigation states. */
public record f_2(o_2 states) {
}
