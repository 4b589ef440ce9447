/*
 * Builder for GuidanceStateMessage seeded with its DEFAULT_INSTANCE; constructing one forces that
 * class to load and register its default first.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;
import com.google.android.libraries.navigation.internal.adh.MessageLiteOrBuilder;

public final class GuidanceStateBuilder extends LiteMessageBuilder implements MessageLiteOrBuilder {
    public GuidanceStateBuilder() {
        super(GuidanceStateMessage.DEFAULT_INSTANCE);
    }
}
