/*
 * Adapts the EGL10 API, taken from EGLContext.getEGL() in the constructor, to the EglBackend
 * interface. Each method unwraps the display through Egl10BackendProvider.displayOf and casts
 * EglHandle.value to the EGL10 config, context or surface type, then forwards to the matching
 * EGL10 call. Create and lookup calls wrap a real result in a new handle but map EGL10's no-object
 * values to the provider's shared sentinels. Boolean results and error codes pass through
 * unchanged.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.ya.Preconditions;

import egl.EglHandle;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

final class Egl10Backend implements EglBackend {
    private final EGL10 egl;

    public final EglHandle createContext(EglDisplayHandle display, EglHandle configHandle, EglHandle sharedContextHandle, int[] attribs) {
        EGLDisplay eglDisplay = Egl10BackendProvider.displayOf(display);
        Preconditions.a(true);
        // A handle whose value is not an EGLConfig fails here with ClassCastException.
        EGLConfig eGLConfig = (EGLConfig) configHandle.value;
        Preconditions.a(true);
        EGLContext eGLContext = (EGLContext) sharedContextHandle.value;
        EGLContext context = this.egl.eglCreateContext(eglDisplay, eGLConfig, eGLContext, attribs);
        // Failure returns the shared sentinel Egl10BackendProvider.NO_CONTEXT, not a new handle.
        if (context == EGL10.EGL_NO_CONTEXT) {
            return Egl10BackendProvider.NO_CONTEXT;
        }
        return new EglHandle(context);
    }

    /**
     * Each call with a current context allocates a new handle, so two calls return different
     * handle objects for the same context.
     */
    public final EglHandle getCurrentContext() {
        EGLContext context = this.egl.eglGetCurrentContext();
        if (context == EGL10.EGL_NO_CONTEXT) {
            return Egl10BackendProvider.NO_CONTEXT;
        }
        return new EglHandle(context);
    }

    public final EglHandle createWindowSurface(EglDisplayHandle display, EglHandle configHandle, Object nativeWindow, int[] attribs) {
        EGLDisplay eglDisplay = Egl10BackendProvider.displayOf(display);
        Preconditions.a(true);
        EGLConfig eGLConfig = (EGLConfig) configHandle.value;
        EGLSurface surface = this.egl.eglCreateWindowSurface(eglDisplay, eGLConfig, nativeWindow, attribs);
        // Failure returns the shared sentinel Egl10BackendProvider.NO_SURFACE.
        if (surface == EGL10.EGL_NO_SURFACE) {
            return Egl10BackendProvider.NO_SURFACE;
        }
        return new EglHandle(surface);
    }

    @Override
    public final boolean destroyContext(EglDisplayHandle display, EglHandle contextHandle) {
        EGLDisplay eglDisplay = Egl10BackendProvider.displayOf(display);
        Preconditions.a(true);
        EGLContext eGLContext = (EGLContext) contextHandle.value;
        return this.egl.eglDestroyContext(eglDisplay, eGLContext);
    }

    /**
     * Draw and read surfaces are passed separately, and both handles must hold EGLSurface values.
     */
    public final boolean makeCurrent(EglDisplayHandle display, EglHandle drawHandle, EglHandle readHandle, EglHandle contextHandle) {
        EGLDisplay eglDisplay = Egl10BackendProvider.displayOf(display);
        Preconditions.a(true);
        EGLSurface drawSurface = (EGLSurface) drawHandle.value;
        Preconditions.a(true);
        EGLSurface readSurface = (EGLSurface) readHandle.value;
        Preconditions.a(true);
        EGLContext eGLContext = (EGLContext) contextHandle.value;
        return this.egl.eglMakeCurrent(eglDisplay, drawSurface, readSurface, eGLContext);
    }

    public final boolean swapBuffers(EglDisplayHandle display, EglHandle surfaceHandle) {
        EGLDisplay eglDisplay = Egl10BackendProvider.displayOf(display);
        Preconditions.a(true);
        EGLSurface eGLSurface = (EGLSurface) surfaceHandle.value;
        return this.egl.eglSwapBuffers(eglDisplay, eGLSurface);
    }

    /**
     * Asks for at most one matching config. The success flag is not returned, so callers read
     * numConfigs[0] to learn whether anything matched. configsOut[0] is set even when configs[0]
     * is still null.
     */
    @Override
    public final void chooseConfig(EglDisplayHandle display, int[] attribs, EglHandle[] configsOut, int[] numConfigs) {
        EGL10 egl = this.egl;
        EGLConfig[] configs = new EGLConfig[1];
        egl.eglChooseConfig(Egl10BackendProvider.displayOf(display), attribs, configs, 1, numConfigs);
        configsOut[0] = new EglHandle(configs[0]);
    }

    /**
     * Unlike destroyContext, this returns no result, so a failure shows only through getError.
     */
    public final void destroySurface(EglDisplayHandle display, EglHandle surfaceHandle) {
        EGLDisplay eglDisplay = Egl10BackendProvider.displayOf(display);
        Preconditions.a(true);
        EGLSurface eGLSurface = (EGLSurface) surfaceHandle.value;
        this.egl.eglDestroySurface(eglDisplay, eGLSurface);
    }

    /**
     * The cast assumes the object returned by EGLContext.getEGL() implements EGL10.
     */
    public Egl10Backend() {
        this.egl = (EGL10) EGLContext.getEGL();
    }

    /**
     * Returns the calling thread's last EGL error and resets it to EGL_SUCCESS.
     */
    @Override
    public final int getError() {
        return this.egl.eglGetError();
    }

    /**
     * version must have room for at least two ints, which receive the major and minor numbers.
     */
    public final boolean initialize(EglDisplayHandle display, int[] version) {
        return this.egl.eglInitialize(Egl10BackendProvider.displayOf(display), version);
    }

    /**
     * Passing null asks for the default display, since EGL10.EGL_DEFAULT_DISPLAY is null.
     */
    public final EglDisplayHandle getDisplay() {
        EGLDisplay eglDisplay = this.egl.eglGetDisplay(null);
        // Failure returns the shared sentinel Egl10BackendProvider.NO_DISPLAY.
        if (eglDisplay == EGL10.EGL_NO_DISPLAY) {
            return Egl10BackendProvider.NO_DISPLAY;
        }
        return new EglDisplayHandle(eglDisplay);
    }

    @Override
    public final void terminate(EglDisplayHandle display) {
        this.egl.eglTerminate(Egl10BackendProvider.displayOf(display));
    }
}
