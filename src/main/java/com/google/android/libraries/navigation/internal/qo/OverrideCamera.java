package com.google.android.libraries.navigation.internal.qo;

import com.google.android.libraries.navigation.internal.nz.CameraChangeState;

/** An override camera: its state and its viewport. */
public interface OverrideCamera {
    CameraChangeState a();

    OverrideViewport b();
}
