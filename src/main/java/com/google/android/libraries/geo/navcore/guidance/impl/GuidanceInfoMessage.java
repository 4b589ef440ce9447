package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.adh.bc_2;
import com.google.android.libraries.navigation.internal.adh.bi;
import com.google.android.libraries.navigation.internal.adh.cz;
import com.google.android.libraries.navigation.internal.adh.dg;
import com.google.android.libraries.navigation.internal.adh.dk;

public final class GuidanceInfoMessage extends bi implements cz {
    public static final GuidanceInfoMessage DEFAULT_INSTANCE;
    private static volatile dg PARSER;
    public int level_;
    public GuidanceRouteDetails route_;

    static {
        GuidanceInfoMessage defaultInstance = new GuidanceInfoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        bi.E(GuidanceInfoMessage.class, defaultInstance);
    }

    @Override
    public final Object a(int methodToCall, Object arg1) {
        switch (methodToCall - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {
                        "",
                        "",
                };
                return new dk(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new GuidanceInfoMessage();
            }
            case 4: {
                return new GuidanceInfoBuilder();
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
            synchronized (GuidanceInfoMessage.class) {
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
