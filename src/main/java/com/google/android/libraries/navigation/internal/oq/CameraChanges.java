package com.google.android.libraries.navigation.internal.oq;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The map viewport's camera changes and their listeners. */
public final class CameraChanges {
    private final List<CameraChangeListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(CameraChangeListener listener) {
        listeners.add(listener);
    }

    /** Tells every listener of a camera change. */
    public void notifyListeners(CameraChangeEvent event) {
        for (CameraChangeListener listener : listeners) {
            listener.onCameraChange(event);
        }
    }
}
