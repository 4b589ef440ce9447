package com.google.android.libraries.navigation.internal.no;

import com.google.android.libraries.navigation.internal.oj.Camera;
import com.google.android.libraries.navigation.internal.ol.CameraState;
import com.google.android.libraries.navigation.internal.oq.ac_2;
import com.google.android.libraries.navigation.internal.oq.s_2;
import com.google.android.libraries.navigation.internal.rc.f_2;

/** The map: its camera, its loaded state (published from the start), and its viewport's camera changes. */
public final class i_2 {
    public final f_2.Value<e_2> n;
    public final s_2 viewport = new s_2();
    private final Camera camera;

    public i_2(Camera camera) {
        this.camera = camera;
        this.n = new f_2.Value<>(new e_2());
    }

    public Camera c() {
        return camera;
    }

    /** Moves the camera; a move by the user tells the viewport's listeners once the camera settled. */
    public void moveCamera(CameraState state, boolean byUser) {
        camera.setState(state);
        viewport.b(new ac_2(byUser));
    }
}
