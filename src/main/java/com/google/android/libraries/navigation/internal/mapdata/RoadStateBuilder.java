/*
 * Builder for RoadState messages, started from the shared default instance; RoadState.a(5) makes
 * one.
 */
package com.google.android.libraries.navigation.internal.mapdata;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

public final class RoadStateBuilder extends LiteMessageBuilder {
    RoadStateBuilder() {
        super(RoadState.DEFAULT_INSTANCE);
    }
}
