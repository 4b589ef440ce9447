package com.google.android.libraries.navigation.internal.qo;

import com.google.android.libraries.navigation.internal.nz.b_2;

/** An override camera: its state and its viewport. */
public interface OverrideCamera {
    b_2 a();

    OverrideViewport b();
}
