package com.google.android.libraries.navigation.internal.do_;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A navigation event that the my-location layer takes and ignores. */
public final class o_2 implements BusEvent {
}
