package com.google.android.libraries.geo.mapcore.renderer;

/** Told about entity changes: a() before a batch of them, d() after it, b() for each change. */
public interface EntityChangeListener {
    void a();

    void b();

    void d();
}
