// Stand-in for a piece of the measurement library (play-services-measurement is served by no registry):
// its runtime, holding the library's log.
package app.model;

public final class MeasurementRuntime {
    public final MeasurementLog log = new MeasurementLog();

    /** Checks that a component of the runtime was created. */
    public static void checkCreated(MeasurementLog component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
