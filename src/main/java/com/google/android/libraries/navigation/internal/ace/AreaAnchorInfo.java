package com.google.android.libraries.navigation.internal.ace;

/** Anchor info of an area: three info strings c, d, e and the anchor location f, g (g 0: none). */
public final class AreaAnchorInfo {
    public static final AreaAnchorInfo a = new AreaAnchorInfo();

    public String c = "";
    public String d = "";
    public String e = "";
    public int f;
    public long g;
}
