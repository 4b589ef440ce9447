package kotlin.jvm.internal;

/** Runtime helpers (a Java file: Kotlin sources may not declare in package kotlin). */
public final class e_2 {
    /** Set once the flag system is initialised; while null, flags resolve to their defaults. */
    public static Object b;

    private e_2() {
    }
}
