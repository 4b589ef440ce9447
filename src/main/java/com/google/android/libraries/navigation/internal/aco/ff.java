package com.google.android.libraries.navigation.internal.aco;

import com.google.android.libraries.navigation.internal.zp.DurationMessage;

/** A traffic incident: title c, delay d, overlay info i, display k and delay info m. */
public final class ff {
    public static final ff a = new ff();

    public String c = "";
    public DurationMessage d;
    public ev i;
    public fe k;
    public ez m;
}
