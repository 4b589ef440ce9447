package com.google.android.libraries.geo.mapcore.renderer;

/** An upload waiting for the GL context; cancelled when the context is lost. */
public class PendingUpload {
    public boolean cancelled;

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
