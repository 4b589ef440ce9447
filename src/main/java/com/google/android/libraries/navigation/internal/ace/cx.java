package com.google.android.libraries.navigation.internal.ace;

/** Anchor info of an area: three info strings c, d, e and the anchor location f, g (g 0: none). */
public final class cx {
    public static final cx a = new cx();

    public String c = "";
    public String d = "";
    public String e = "";
    public int f;
    public long g;
}
