package com.google.android.libraries.navigation.internal.zw;

/** A latitude/longitude box from its south-west corner b to its north-east corner c. */
public final class f_2 {
    public static final f_2 a = new f_2();

    public d_2 b;
    public d_2 c;
}
