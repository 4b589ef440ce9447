package com.google.android.libraries.navigation.internal.dk;

import com.google.android.libraries.navigation.internal.ye.NamedLogger;

/** Holds the one location pipeline that is subscribed. */
public final class d_2 {
    public static final NamedLogger a = NamedLogger.forName(d_2.class.getName());

    public Object b;
}
