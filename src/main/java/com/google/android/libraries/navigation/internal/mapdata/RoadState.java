/*
 * The lite message of a request's road rendering state: style, route state, map type, route hint
 * and map version, with presence bits in bitField0. Its a method answers the message runtime's
 * calls by code.
 */
package com.google.android.libraries.navigation.internal.mapdata;

import com.google.android.libraries.navigation.internal.adh.LiteMessage;
import com.google.android.libraries.navigation.internal.hintdata.RouteHint;
import com.google.android.libraries.navigation.internal.styledata.StyleInfo;

/** The road rendering state of a request. Presence bits in bitField0: see RoadProtoBuilder. */
public final class RoadState extends LiteMessage {
    public static final RoadState DEFAULT_INSTANCE = new RoadState();
    public int bitField0;
    public StyleInfo styleInfo;
    public int styleId;
    public int routeState;
    /**
     * Holds a MapType number, such as 1 for GMM_VECTOR_BASE.
     */
    public int mapType;
    public RouteHint routeHint;
    public int mapVersion;

    static {
        LiteMessage.registerDefaultInstance(RoadState.class, DEFAULT_INSTANCE);
    }

    /**
     * 4 makes a fresh empty message, 5 a builder and 6 the shared default; any other code gets
     * null.
     */
    @Override
    public Object a(int methodToCall, Object arg1) {
        switch (methodToCall) {
            case 4:
                return new RoadState();
            case 5:
                return new RoadStateBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
