package com.google.android.libraries.navigation.internal.dk;

import com.google.android.libraries.navigation.internal.ye.NamedLogger;

/** Holds the one location pipeline that is subscribed. */
public final class PipelineSubscription {
    public static final NamedLogger logger = NamedLogger.forName(PipelineSubscription.class.getName());

    public Object pipeline;
}
