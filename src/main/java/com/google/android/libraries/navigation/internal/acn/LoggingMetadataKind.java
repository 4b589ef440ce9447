package com.google.android.libraries.navigation.internal.acn;

/** A kind of logging metadata: its number {@code t}. */
public final class LoggingMetadataKind {
    // The number is not given by the code; the plainest one.
    public static final LoggingMetadataKind s = new LoggingMetadataKind(1);

    public final int t;

    private LoggingMetadataKind(int number) {
        this.t = number;
    }
}
