package com.google.android.libraries.geo.mapcore.renderer;

import egl.EglHandle;

/** EGL operations. */
interface ah {
    int a();

    boolean h(dr display, EglHandle context);

    void l(dr display, int[] attribs, EglHandle[] configsOut, int[] numConfigs);

    void o(dr display);
}
