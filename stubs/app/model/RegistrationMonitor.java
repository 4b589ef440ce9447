// Stand-in for a piece of the measurement library (play-services-measurement is served by no registry):
// its monitor of trigger registration, posting on its handler (i0).
package app.model;

import android.os.Handler;

public final class RegistrationMonitor {
    public final Handler i0;
    /** A registration is pending. */
    public boolean j0;
    private final TriggerRegistrationService service;

    public RegistrationMonitor(TriggerRegistrationService service, Handler handler) {
        this.service = service;
        this.i0 = handler;
    }

    /** Checks that it runs on the library's worker; the stand-in has only one thread. */
    public void j() {
    }

    public StoredSettings g() {
        return service.g();
    }

    public MeasurementConfig e() {
        return service.e();
    }

    public TriggerRegistrationService m() {
        return service;
    }

    public MeasurementLog zzj() {
        return service.zzj();
    }
}
