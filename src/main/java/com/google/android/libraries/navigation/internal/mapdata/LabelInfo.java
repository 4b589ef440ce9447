package com.google.android.libraries.navigation.internal.mapdata;

import com.google.android.libraries.navigation.internal.adh.MessageLite;

/** A road's name label payload. */
public class LabelInfo implements MessageLite {
    public String text;
}
