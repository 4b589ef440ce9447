package com.google.android.libraries.navigation.internal.mapdata;

import com.google.android.libraries.navigation.internal.adh.cy;

/** A road's name label payload. */
public class LabelInfo implements cy {
    public String text;
}
