package com.google.android.libraries.geo.mapcore.renderer;

import egl.EglHandle;

/** EGL operations. */
interface EglBackend {
    int a();

    boolean h(EglDisplayHandle display, EglHandle context);

    void l(EglDisplayHandle display, int[] attribs, EglHandle[] configsOut, int[] numConfigs);

    void o(EglDisplayHandle display);
}
