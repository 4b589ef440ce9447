package com.google.android.libraries.navigation.internal.dk;

import com.google.android.libraries.navigation.internal.ye.j_2;

/** Holds the one location pipeline that is subscribed. */
public final class d_2 {
    public static final j_2 a = j_2.e(d_2.class.getName());

    public Object b;
}
