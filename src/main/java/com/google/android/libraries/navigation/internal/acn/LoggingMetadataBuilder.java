/*
 * Builds LoggingMetadata; e stores a kind's number and marks that field present.
 */
package com.google.android.libraries.navigation.internal.acn;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

/** Builder of {@link LoggingMetadata}. */
public final class LoggingMetadataBuilder extends LiteMessageBuilder {
    LoggingMetadataBuilder(LoggingMetadata message) {
        super(message);
    }

    /** Sets the metadata kind. */
    public LoggingMetadataBuilder e(LoggingMetadataKind kind) {
        if (!b.G()) {
            x();
        }
        LoggingMetadata metadata = (LoggingMetadata) b;
        // Only the kind's number is kept. For example, kind s gives e = 1, and the next line adds
        // bit 2 to b to mark e as set.
        metadata.e = kind.t;
        metadata.b |= 2;
        return this;
    }
}
