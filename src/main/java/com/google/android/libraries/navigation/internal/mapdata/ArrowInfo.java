package com.google.android.libraries.navigation.internal.mapdata;

import com.google.android.libraries.navigation.internal.adh.MessageLite;

/** A road's direction arrow payload. */
public class ArrowInfo implements MessageLite {
}
