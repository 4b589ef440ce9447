package com.google.android.libraries.navigation.internal.mapdata;

import com.google.android.libraries.navigation.internal.adh.MessageLite;

/** A road's shield or marker payload. */
public class MarkerInfo implements MessageLite {
}
