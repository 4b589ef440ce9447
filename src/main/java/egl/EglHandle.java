package egl;

/** A box around one EGL object (a config, context or surface). */
public final class EglHandle {
    public final Object value;

    public EglHandle(Object value) {
        this.value = value;
    }
}
