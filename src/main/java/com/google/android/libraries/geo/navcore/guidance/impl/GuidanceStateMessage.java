package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.adh.bc_2;
import com.google.android.libraries.navigation.internal.adh.bi;
import com.google.android.libraries.navigation.internal.adh.cz;
import com.google.android.libraries.navigation.internal.adh.dg;
import com.google.android.libraries.navigation.internal.adh.dk;

public final class GuidanceStateMessage extends bi implements cz {
    public static final GuidanceStateMessage DEFAULT_INSTANCE;
    private static volatile dg PARSER;
    public int kind_ = 0;
    public Object payload_;

    static {
        GuidanceStateMessage defaultInstance = new GuidanceStateMessage();
        DEFAULT_INSTANCE = defaultInstance;
        bi.E(GuidanceStateMessage.class, defaultInstance);
    }

    private GuidanceStateMessage() {}

    @Override
    public final Object a(int methodToCall, Object arg1) {
        switch (methodToCall - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {
                        "",
                        "",
                        GuidanceInfoMessage.class,
                        GuidanceLaneMessage.class,
                        GuidanceUpdateMessage.class,
                        GuidanceStatusMessage.class,
                        GuidanceTimingMessage.class,
                        GuidanceRouteMessage.class,
                        GuidanceSignalMessage.class,
                        GuidanceHintMessage.class,
                        GuidanceAlertMessage.class,
                };
                return new dk(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new GuidanceStateMessage();
            }
            case 4: {
                return new GuidanceStateBuilder();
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
            synchronized (GuidanceStateMessage.class) {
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
