/*
 * Defines a message with no declared fields that registers its default instance when the class
 * loads. The a dispatcher returns that instance, new copies, schema info, a lazily built parser
 * and a GuidanceMessageBuilder constructed with 4. That builder number is the only difference from
 * the other field-less siblings.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.apps.gmm.location.navigation.GuidanceMessageBuilder;
import com.google.android.libraries.navigation.internal.adh.DefaultInstanceParser;
import com.google.android.libraries.navigation.internal.adh.LiteMessage;
import com.google.android.libraries.navigation.internal.adh.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.adh.MessageParser;
import com.google.android.libraries.navigation.internal.adh.RawMessageInfo;

public final class GuidanceRouteMessage extends LiteMessage implements MessageLiteOrBuilder {
    public static final GuidanceRouteMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        // DEFAULT_INSTANCE is assigned before registration, so the registered object is the same
        // one the field exposes.
        GuidanceRouteMessage defaultInstance = new GuidanceRouteMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(GuidanceRouteMessage.class, defaultInstance);
    }

    /**
     * The code is shifted down by one. Code 1 gives byte 1, 3 schema info with a null object
     * array, 4 a new message, 5 the builder, 6 the default instance and 7 the parser. Code 2 and
     * any other value give null.
     */
    @Override
    public final Object a(int methodToCall, Object arg1) {
        switch (methodToCall - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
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
        // First-call parser creation is guarded by a recheck inside the class lock; the volatile
        // field makes the built parser visible to other threads.
        MessageParser parser = PARSER;
        if (parser == null) {
            synchronized (GuidanceRouteMessage.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }

        return parser;
    }
}
