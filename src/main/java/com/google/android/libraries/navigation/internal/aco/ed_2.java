package com.google.android.libraries.navigation.internal.aco;

/** A route problem: title b, location c, display d and details e. */
public final class ed_2 {
    public static final ed_2 a = new ed_2();

    public String b = "";
    public bm c;
    public ec_2 d;
    public gl e;
}
