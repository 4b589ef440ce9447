// Stand-in for a piece of the measurement library (play-services-measurement is served by no registry):
// the service that holds the runtime (a, null until the library starts).
package com.google.android.gms.measurement.internal;

import app.model.MeasurementRuntime;

public class AppMeasurementDynamiteService {
    public MeasurementRuntime a;
}
