/*
 * Message type holding an int kind_ and a payload_ typed as Object. Its schema object array lists
 * nine sibling message classes, from GuidanceInfoMessage to GuidanceAlertMessage, after two
 * leading entries. Like its siblings, it registers a default instance at class load. Copies, a
 * GuidanceStateBuilder and a lazily built parser come from the a dispatcher.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.adh.DefaultInstanceParser;
import com.google.android.libraries.navigation.internal.adh.LiteMessage;
import com.google.android.libraries.navigation.internal.adh.MessageLiteOrBuilder;
import com.google.android.libraries.navigation.internal.adh.MessageParser;
import com.google.android.libraries.navigation.internal.adh.RawMessageInfo;

public final class GuidanceStateMessage extends LiteMessage implements MessageLiteOrBuilder {
    public static final GuidanceStateMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int kind_ = 0;
    /**
     * Typed Object, so it can reference any of the listed message types; it is null until set, and
     * kind_ starts at 0.
     */
    public Object payload_;

    static {
        GuidanceStateMessage defaultInstance = new GuidanceStateMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(GuidanceStateMessage.class, defaultInstance);
    }

    /**
     * Private, so other classes cannot call new on it; new instances come from request 4 of the
     * dispatcher.
     */
    private GuidanceStateMessage() {}

    /**
     * Offset by one: 1 gives byte 1, 3 schema info with the class list, 4 a new message, 5 a
     * GuidanceStateBuilder, 6 the default and 7 the parser. 2 and any other value give null.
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
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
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
        // Double-checked creation keeps a single parser even when several threads ask at once.
        MessageParser parser = PARSER;
        if (parser == null) {
            synchronized (GuidanceStateMessage.class) {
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
