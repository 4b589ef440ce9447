/*
 * Builds lite messages of one of five guidance types, chosen by an integer kind. The kind is fixed
 * at construction, when the matching default instance is handed to the base builder, so each
 * builder makes messages of one type only.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.geo.navcore.guidance.impl.GuidanceAlertMessage;
import com.google.android.libraries.geo.navcore.guidance.impl.GuidanceHintMessage;
import com.google.android.libraries.geo.navcore.guidance.impl.GuidanceRouteMessage;
import com.google.android.libraries.geo.navcore.guidance.impl.GuidanceSignalMessage;
import com.google.android.libraries.geo.navcore.guidance.impl.GuidanceTimingMessage;
import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;
import com.google.android.libraries.navigation.internal.adh.LiteMessage;
import com.google.android.libraries.navigation.internal.adh.MessageLiteOrBuilder;

/** One builder for several message types, chosen by kind. */
public final class GuidanceMessageBuilder extends LiteMessageBuilder implements MessageLiteOrBuilder {
    public GuidanceMessageBuilder(int kind) {
        super(defaultInstance(kind));
    }

    /**
     * Maps a kind to its default instance: 3 timing, 4 route, 5 signal, 6 alert and 7 hint.
     */
    private static LiteMessage defaultInstance(int kind) {
        switch (kind) {
            case 3:
                return GuidanceTimingMessage.DEFAULT_INSTANCE;
            case 4:
                return GuidanceRouteMessage.DEFAULT_INSTANCE;
            case 5:
                return GuidanceSignalMessage.DEFAULT_INSTANCE;
            case 6:
                return GuidanceAlertMessage.DEFAULT_INSTANCE;
            case 7:
                return GuidanceHintMessage.DEFAULT_INSTANCE;
            // Any other kind, such as 0 or 8, throws here, so no builder is created without a
            // message type.
            default:
                throw new IllegalArgumentException("No message of kind " + kind);
        }
    }
}
