package com.google.android.libraries.navigation.internal.do_;

/** A navigation event that the my-location layer takes and ignores. */
public final class a_2 implements com.google.android.libraries.navigation.internal.it.BusEvent {
}
