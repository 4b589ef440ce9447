// Stand-in for a piece of the measurement library (play-services-measurement is served by no registry):
// its runtime, holding the library's log.
package app.model;

public final class t1_2 {
    public final u0_2 o0 = new u0_2();

    /** Checks that a component of the runtime was created. */
    public static void e(u0_2 component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
