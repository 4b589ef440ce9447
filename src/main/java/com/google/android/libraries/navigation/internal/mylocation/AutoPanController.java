package com.google.android.libraries.navigation.internal.mylocation;

import java.util.Optional;
import java.util.concurrent.Executor;

/**
 * Remembers the auto-pan mode that was left so the camera can snap back to it.
 */
public final class AutoPanController {
    public final ControllerHolder owner;
    public final com.google.android.libraries.navigation.internal.oq.CameraChanges viewport;
    public final com.google.android.libraries.navigation.internal.oj.Camera camera;
    public final Optional overrideCamera;
    public final SnapBackListener listener;
    public final boolean active;
    public com.google.android.libraries.navigation.internal.pu.AutoPanMode autoPanMode;
    public boolean enabled;
    public final Executor executor;

    public AutoPanController(Executor executor, com.google.android.libraries.navigation.internal.oq.CameraChanges viewport, com.google.android.libraries.navigation.internal.oj.Camera camera, ControllerHolder owner) {
        // null means no mode is remembered, and SnapBackListener does nothing until disableAutoPan
        // stores one.
        this.autoPanMode = null;
        this.active = true;
        this.listener = new SnapBackListener(this);
        this.executor = executor;
        this.viewport = viewport;
        this.camera = camera;
        this.owner = owner;
        // Empty by default, so SnapBackListener falls back to the camera's zoom, heading and
        // distances from its target.
        this.overrideCamera = Optional.empty();
    }

    /**
     * Static and unsynchronized. Afterwards a later snap back needs a newly stored mode.
     */
    public static void clearMode(AutoPanController autoPan) {
        autoPan.autoPanMode = null;
    }
}
