package com.google.android.libraries.navigation.internal.ps;

import com.google.android.libraries.navigation.internal.ace.AreaTask;
import com.google.android.libraries.navigation.internal.adh.ExtensionField;

/** The mode extension of an area task; field number 7, the next after the task's others. */
public final class AreaModeExtension {
    private AreaModeExtension() {
    }

    public static final ExtensionField MODE = new ExtensionField(AreaTask.class, AreaMode.DEFAULT, 7);
}
