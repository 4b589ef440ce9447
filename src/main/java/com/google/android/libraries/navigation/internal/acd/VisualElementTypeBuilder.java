/*
 * Builds a VisualElementTypeMessage; that message's q() passes itself to the package-private
 * constructor here.
 */
package com.google.android.libraries.navigation.internal.acd;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

/** Builder of {@link VisualElementTypeMessage}. */
public final class VisualElementTypeBuilder extends LiteMessageBuilder {
    VisualElementTypeBuilder(VisualElementTypeMessage message) {
        super(message);
    }
}
