/*
 * Builds a FeatureExtras; FeatureExtras.q() passes the message itself to this package-private
 * constructor.
 */
package com.google.android.libraries.navigation.internal.acj;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

/** Builder of {@link FeatureExtras}. */
public final class FeatureExtrasBuilder extends LiteMessageBuilder {
    FeatureExtrasBuilder(FeatureExtras message) {
        super(message);
    }
}
