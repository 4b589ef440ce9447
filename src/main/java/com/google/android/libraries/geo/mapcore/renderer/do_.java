package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.ya.Preconditions;

import egl.EglHandle;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * EGL10 backend. Each method casts the value out of a handle, so a handle wrapping the wrong EGL
 * type throws ClassCastException.
 */
final class do_ implements ah {
    private final EGL10 a;

    public final EglHandle b(dr display, EglHandle configHandle, EglHandle sharedContextHandle, int[] attribs) {
        EGLDisplay eglDisplay = dt.d(display);
        Preconditions.a(true);
        EGLConfig eGLConfig = (EGLConfig) configHandle.value;
        Preconditions.a(true);
        EGLContext eGLContext = (EGLContext) sharedContextHandle.value;
        EGLContext context = this.a.eglCreateContext(eglDisplay, eGLConfig, eGLContext, attribs);
        // Failure returns the shared sentinel dt.b, not a new handle.
        if (context == EGL10.EGL_NO_CONTEXT) {
            return dt.b;
        }
        return new EglHandle(context);
    }

    public final EglHandle c() {
        EGLContext context = this.a.eglGetCurrentContext();
        if (context == EGL10.EGL_NO_CONTEXT) {
            return dt.b;
        }
        return new EglHandle(context);
    }

    public final EglHandle f(dr display, EglHandle configHandle, Object nativeWindow, int[] attribs) {
        EGLDisplay eglDisplay = dt.d(display);
        Preconditions.a(true);
        EGLConfig eGLConfig = (EGLConfig) configHandle.value;
        EGLSurface surface = this.a.eglCreateWindowSurface(eglDisplay, eGLConfig, nativeWindow, attribs);
        // Failure returns the shared sentinel dt.c.
        if (surface == EGL10.EGL_NO_SURFACE) {
            return dt.c;
        }
        return new EglHandle(surface);
    }

    @Override
    public final boolean h(dr display, EglHandle contextHandle) {
        EGLDisplay eglDisplay = dt.d(display);
        Preconditions.a(true);
        EGLContext eGLContext = (EGLContext) contextHandle.value;
        return this.a.eglDestroyContext(eglDisplay, eGLContext);
    }

    public final boolean j(dr display, EglHandle drawHandle, EglHandle readHandle, EglHandle contextHandle) {
        EGLDisplay eglDisplay = dt.d(display);
        Preconditions.a(true);
        EGLSurface drawSurface = (EGLSurface) drawHandle.value;
        Preconditions.a(true);
        EGLSurface readSurface = (EGLSurface) readHandle.value;
        Preconditions.a(true);
        EGLContext eGLContext = (EGLContext) contextHandle.value;
        // Draw and read may be the same surface handle.
        return this.a.eglMakeCurrent(eglDisplay, drawSurface, readSurface, eGLContext);
    }

    public final boolean k(dr display, EglHandle surfaceHandle) {
        EGLDisplay eglDisplay = dt.d(display);
        Preconditions.a(true);
        EGLSurface eGLSurface = (EGLSurface) surfaceHandle.value;
        return this.a.eglSwapBuffers(eglDisplay, eGLSurface);
    }

    @Override
    public final void l(dr display, int[] attribs, EglHandle[] configsOut, int[] numConfigs) {
        EGL10 egl = this.a;
        // Only one config is requested. numConfigs[0] reports how many matched, and if none did,
        // configs[0] stays null and is still wrapped.
        EGLConfig[] configs = new EGLConfig[1];
        egl.eglChooseConfig(dt.d(display), attribs, configs, 1, numConfigs);
        configsOut[0] = new EglHandle(configs[0]);
    }

    public final void m(dr display, EglHandle surfaceHandle) {
        EGLDisplay eglDisplay = dt.d(display);
        Preconditions.a(true);
        EGLSurface eGLSurface = (EGLSurface) surfaceHandle.value;
        this.a.eglDestroySurface(eglDisplay, eGLSurface);
    }

    public do_() {
        // EGLContext.getEGL() supplies the process-wide EGL10 instance.
        this.a = (EGL10) EGLContext.getEGL();
    }

    @Override
    public final int a() {
        return this.a.eglGetError();
    }

    /**
     * version receives major and minor, so it needs at least two slots.
     */
    public final boolean i(dr display, int[] version) {
        return this.a.eglInitialize(dt.d(display), version);
    }

    public final dr n() {
        // In EGL10, null is EGL_DEFAULT_DISPLAY.
        EGLDisplay eglDisplay = this.a.eglGetDisplay(null);
        // Failure returns the shared sentinel dt.a.
        if (eglDisplay == EGL10.EGL_NO_DISPLAY) {
            return dt.a;
        }
        return new dr(eglDisplay);
    }

    @Override
    public final void o(dr display) {
        // Releases every EGL resource tied to this display.
        this.a.eglTerminate(dt.d(display));
    }
}
