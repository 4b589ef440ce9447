package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.apps.gmm.location.navigation.GuidanceMessageBuilder;
import com.google.android.libraries.navigation.internal.adh.bc_2;
import com.google.android.libraries.navigation.internal.adh.bi;
import com.google.android.libraries.navigation.internal.adh.cz;
import com.google.android.libraries.navigation.internal.adh.dg;
import com.google.android.libraries.navigation.internal.adh.dk;

public final class GuidanceRouteMessage extends bi implements cz {
    public static final GuidanceRouteMessage DEFAULT_INSTANCE;
    private static volatile dg PARSER;

    static {
        GuidanceRouteMessage defaultInstance = new GuidanceRouteMessage();
        DEFAULT_INSTANCE = defaultInstance;
        bi.E(GuidanceRouteMessage.class, defaultInstance);
    }

    @Override
    public final Object a(int methodToCall, Object arg1) {
        switch (methodToCall - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                return new dk(DEFAULT_INSTANCE, "", null);
            }
            case 3: {
                return new GuidanceRouteMessage();
            }
            case 4: {
                return new GuidanceMessageBuilder(4);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6:
                break;
            default:
                return null;
        }
        dg parser = PARSER;
        if (parser == null) {
            synchronized (GuidanceRouteMessage.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new bc_2(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }

        return parser;
    }
}
