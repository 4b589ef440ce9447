package model;

import android.util.Log;

/** The measurement log's channels; the monitor's and the service's own go under their own tags. */
public final class MeasurementLog {
    // Tags chosen here: the code gives none.
    public static final String TAG = "Measurement";
    public static final String MONITOR_TAG = "Measurement.Monitor";
    public static final String SERVICE_TAG = "Measurement.Service";

    public final LogChannel verbose = new LogChannel(Log.VERBOSE, TAG);
    public final LogChannel debug = new LogChannel(Log.DEBUG, TAG);
    public final LogChannel info = new LogChannel(Log.INFO, TAG);
    public final LogChannel warning = new LogChannel(Log.WARN, TAG);
    public final LogChannel monitorWarning = new LogChannel(Log.WARN, MONITOR_TAG);
    public final LogChannel serviceWarning = new LogChannel(Log.WARN, SERVICE_TAG);
    public final LogChannel error = new LogChannel(Log.ERROR, TAG);
    public final LogChannel monitorError = new LogChannel(Log.ERROR, MONITOR_TAG);
    public final LogChannel serviceError = new LogChannel(Log.ERROR, SERVICE_TAG);
}
