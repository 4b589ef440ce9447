package com.google.android.libraries.navigation.internal.no;

import com.google.android.libraries.navigation.internal.oj.Camera;
import com.google.android.libraries.navigation.internal.ol.CameraState;
import com.google.android.libraries.navigation.internal.oq.CameraChangeEvent;
import com.google.android.libraries.navigation.internal.oq.CameraChanges;
import com.google.android.libraries.navigation.internal.ze.Futures;
import com.google.android.libraries.navigation.internal.ze.SettableFuture;

/** The map: its camera, its loaded state, and its viewport's camera changes. */
public final class MapModel {
    /** The map's loaded state; this map can show a camera position from the start. */
    public final SettableFuture n = Futures.immediateFuture(new MapLoadedState());
    public final CameraChanges viewport = new CameraChanges();
    private final Camera camera;

    public MapModel(Camera camera) {
        this.camera = camera;
    }

    public Camera camera() {
        return camera;
    }

    /** Moves the camera; a move by the user tells the viewport's listeners once the camera settled. */
    public void moveCamera(CameraState state, boolean byUser) {
        camera.setState(state);
        viewport.notifyListeners(new CameraChangeEvent(byUser));
    }
}
