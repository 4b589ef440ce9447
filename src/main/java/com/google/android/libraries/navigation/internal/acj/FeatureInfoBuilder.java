/*
 * Builds a FeatureInfo; FeatureInfo.q() passes the message itself to this package-private
 * constructor.
 */
package com.google.android.libraries.navigation.internal.acj;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

/** Builder of {@link FeatureInfo}. */
public final class FeatureInfoBuilder extends LiteMessageBuilder {
    FeatureInfoBuilder(FeatureInfo message) {
        super(message);
    }
}
