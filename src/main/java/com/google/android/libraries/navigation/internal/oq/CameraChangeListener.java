package com.google.android.libraries.navigation.internal.oq;

/** A listener of camera changes. */
public interface CameraChangeListener {
    void onCameraChange(CameraChangeEvent event);
}
