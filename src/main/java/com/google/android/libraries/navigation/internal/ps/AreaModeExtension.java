package com.google.android.libraries.navigation.internal.ps;

import com.google.android.libraries.navigation.internal.ace.ao;
import com.google.android.libraries.navigation.internal.adh.bh;

/** The mode extension of an area task; field number 7, the next after the task's others. */
public final class AreaModeExtension {
    private AreaModeExtension() {
    }

    public static final bh MODE = new bh(ao.class, AreaMode.DEFAULT, 7);
}
