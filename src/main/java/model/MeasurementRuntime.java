package model;

/** The measurement runtime: the log that its parts write to. */
public final class MeasurementRuntime {
    private final MeasurementLog log = new MeasurementLog();

    public MeasurementLog zzj() {
        return log;
    }
}
