/*
 * Message type with two int fields, progress_ and total_. Its schema object array ends with
 * GuidanceStatusVerifier.INSTANCE. It registers a shared default instance at class load. The a
 * dispatcher returns copies, a GuidanceStatusBuilder, that default and a parser created on first
 * use.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.adh.DefaultInstanceParser;
import com.google.android.libraries.navigation.internal.adh.LiteMessage;
import com.google.android.libraries.navigation.internal.adh.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.adh.MessageParser;
import com.google.android.libraries.navigation.internal.adh.RawMessageInfo;

public final class GuidanceStatusMessage extends LiteMessage implements MessageLiteOrBuilder {
    public static final GuidanceStatusMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int progress_;
    /**
     * Both counts start at 0 on new instances and on DEFAULT_INSTANCE.
     */
    public int total_;

    static {
        GuidanceStatusMessage defaultInstance = new GuidanceStatusMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(GuidanceStatusMessage.class, defaultInstance);
    }

    /**
     * Cases use methodToCall minus one. 3 returns schema info with the verifier, 4 a new message,
     * 5 a GuidanceStatusBuilder, 6 DEFAULT_INSTANCE and 7 the parser. 1 returns byte 1, and 2 or
     * anything else returns null.
     */
    @Override
    public final Object a(int methodToCall, Object arg1) {
        switch (methodToCall - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {
                        "",
                        "",
                        GuidanceStatusVerifier.INSTANCE,
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new GuidanceStatusMessage();
            }
            case 4: {
                return new GuidanceStatusBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6:
                break;
            default:
                return null;
        }
        // The class-level lock plus recheck means the parser is built once and then read without
        // locking through the volatile field.
        MessageParser parser = PARSER;
        if (parser == null) {
            synchronized (GuidanceStatusMessage.class) {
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
