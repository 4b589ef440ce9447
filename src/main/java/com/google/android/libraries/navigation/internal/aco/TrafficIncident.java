package com.google.android.libraries.navigation.internal.aco;

import com.google.android.libraries.navigation.internal.zp.DurationMessage;

/** A traffic incident: title c, delay d, overlay info i, display k and delay info m. */
public final class TrafficIncident {
    public static final TrafficIncident a = new TrafficIncident();

    public String c = "";
    public DurationMessage d;
    public TrafficLocation i;
    public TrafficDisplay k;
    public IncidentDelay m;
}
