/*
 * Defines a message with no declared fields that registers its default instance when the class
 * loads. The a dispatcher serves that instance, new copies, schema info, a parser built on demand
 * and a GuidanceMessageBuilder constructed with 3. That builder number is the only thing setting
 * it apart from the other field-less siblings.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.apps.gmm.location.navigation.GuidanceMessageBuilder;
import com.google.android.libraries.navigation.internal.adh.DefaultInstanceParser;
import com.google.android.libraries.navigation.internal.adh.LiteMessage;
import com.google.android.libraries.navigation.internal.adh.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.adh.MessageParser;
import com.google.android.libraries.navigation.internal.adh.RawMessageInfo;

public final class GuidanceTimingMessage extends LiteMessage implements MessageLiteOrBuilder {
    public static final GuidanceTimingMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        // The field is assigned before registration, so registered and exposed default are one
        // object.
        GuidanceTimingMessage defaultInstance = new GuidanceTimingMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(GuidanceTimingMessage.class, defaultInstance);
    }

    /**
     * Request codes are methodToCall minus one. 1 returns byte 1, 3 schema info with no objects, 4
     * a new message, 5 the builder, 6 the default instance and 7 the parser. 2 and unknown codes
     * return null.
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
                return new GuidanceTimingMessage();
            }
            case 4: {
                return new GuidanceMessageBuilder(3);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6:
                break;
            default:
                return null;
        }
        // Lazy parser creation: a null seen without the lock is rechecked under the class lock
        // before one DefaultInstanceParser is stored.
        MessageParser parser = PARSER;
        if (parser == null) {
            synchronized (GuidanceTimingMessage.class) {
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
