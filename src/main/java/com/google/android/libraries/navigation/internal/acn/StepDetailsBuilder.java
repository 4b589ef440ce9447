/*
 * Builds StepDetails from its default instance; StepDetails.a(5) returns a new one on each call.
 */
package com.google.android.libraries.navigation.internal.acn;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

/** Builder of the step details. */
public final class StepDetailsBuilder extends LiteMessageBuilder {
    public StepDetailsBuilder() {
        super(StepDetails.a);
    }
}
