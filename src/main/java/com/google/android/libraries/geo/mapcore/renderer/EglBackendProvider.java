package com.google.android.libraries.geo.mapcore.renderer;

/** Hands out the EGL backend. */
interface EglBackendProvider {
    EglBackend getBackend();
}
