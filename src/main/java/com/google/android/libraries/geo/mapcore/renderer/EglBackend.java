/*
 * The EGL calls the renderer routes through a backend object.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import egl.EglHandle;

/** EGL operations. */
interface EglBackend {
    int getError();

    boolean destroyContext(EglDisplayHandle display, EglHandle context);

    /**
     * configsOut and numConfigs are caller-supplied arrays that receive the results, since the
     * method returns nothing.
     */
    void chooseConfig(EglDisplayHandle display, int[] attribs, EglHandle[] configsOut, int[] numConfigs);

    void terminate(EglDisplayHandle display);
}
