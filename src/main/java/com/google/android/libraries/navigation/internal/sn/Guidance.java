package com.google.android.libraries.navigation.internal.sn;

/** The guidance that navigation states belong to. */
public class Guidance {
}
