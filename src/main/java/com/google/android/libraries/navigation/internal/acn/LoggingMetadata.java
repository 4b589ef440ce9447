package com.google.android.libraries.navigation.internal.acn;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;
import com.google.android.libraries.navigation.internal.adh.LiteMessage;
import com.google.android.libraries.navigation.internal.yt.NavigationModeMessage;

/** Logging metadata message: presence bits b (2: e, 0x80000: g), the metadata kind e and the mode g. */
public final class LoggingMetadata extends LiteMessage {
    public static final LoggingMetadata a = new LoggingMetadata();

    public int b;
    public int e;
    public NavigationModeMessage g;

    @Override
    public LiteMessageBuilder q() {
        return new LoggingMetadataBuilder(this);
    }
}
