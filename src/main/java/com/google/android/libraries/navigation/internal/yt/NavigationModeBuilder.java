/*
 * Builder of NavigationModeMessage that hands the message to the LiteMessageBuilder base;
 * NavigationModeMessage.q creates it.
 */
package com.google.android.libraries.navigation.internal.yt;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

/** Builder of {@link NavigationModeMessage}. */
public final class NavigationModeBuilder extends LiteMessageBuilder {
    NavigationModeBuilder(NavigationModeMessage message) {
        super(message);
    }
}
