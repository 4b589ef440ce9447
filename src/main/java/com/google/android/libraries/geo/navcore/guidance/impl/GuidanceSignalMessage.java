package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.apps.gmm.location.navigation.GuidanceMessageBuilder;
import com.google.android.libraries.navigation.internal.adh.bc_2;
import com.google.android.libraries.navigation.internal.adh.bi;
import com.google.android.libraries.navigation.internal.adh.cz;
import com.google.android.libraries.navigation.internal.adh.dg;
import com.google.android.libraries.navigation.internal.adh.dk;

public final class GuidanceSignalMessage extends bi implements cz {
    public static final GuidanceSignalMessage DEFAULT_INSTANCE;
    private static volatile dg PARSER;

    static {
        GuidanceSignalMessage defaultInstance = new GuidanceSignalMessage();
        DEFAULT_INSTANCE = defaultInstance;
        bi.E(GuidanceSignalMessage.class, defaultInstance);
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
                return new GuidanceSignalMessage();
            }
            case 4: {
                return new GuidanceMessageBuilder(5);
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
            synchronized (GuidanceSignalMessage.class) {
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
