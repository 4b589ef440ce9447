package com.google.android.libraries.navigation.internal.df;

import com.google.android.libraries.navigation.internal.it.a_2;

/** A published location fix. */
public interface g_2 extends a_2 {
    double getLatitude();

    double getLongitude();
}
