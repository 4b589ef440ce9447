package com.google.android.libraries.geo.mapcore.renderer;

/** An upload waiting for the GL context; cancelled when the context is lost. */
public class PendingUpload {
    public boolean a;

    public void d(boolean cancelled) {
        a = cancelled;
    }
}
