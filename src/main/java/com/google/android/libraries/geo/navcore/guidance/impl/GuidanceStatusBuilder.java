/*
 * Builder for guidance status messages that starts from GuidanceStatusMessage.DEFAULT_INSTANCE and
 * adds no behaviour beyond what LiteMessageBuilder gives it.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;
import com.google.android.libraries.navigation.internal.adh.MessageLiteOrBuilder;

public final class GuidanceStatusBuilder extends LiteMessageBuilder implements MessageLiteOrBuilder {
    public GuidanceStatusBuilder() {
        super(GuidanceStatusMessage.DEFAULT_INSTANCE);
    }
}
