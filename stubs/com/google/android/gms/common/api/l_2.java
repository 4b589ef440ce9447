// Stand-in for a Play services client's settings: its exception mapper and the looper it answers on.
package com.google.android.gms.common.api;

import android.os.Looper;

import v2.g_2;

public final class l_2 {
    public final g_2 mapper;
    public final Looper looper;

    public l_2(g_2 mapper, Looper looper) {
        this.mapper = mapper;
        this.looper = looper;
    }
}
