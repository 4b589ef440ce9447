// Stand-in for a piece of the measurement library (play-services-measurement is served by no registry):
// its monitor of trigger registration, posting on its handler.
package app.model;

import android.os.Handler;

public final class RegistrationMonitor {
    public final Handler handler;
    /** A registration is pending. */
    public boolean registrationPending;
    private final TriggerRegistrationService service;

    public RegistrationMonitor(TriggerRegistrationService service, Handler handler) {
        this.service = service;
        this.handler = handler;
    }

    /** Checks that it runs on the library's worker; the stand-in has only one thread. */
    public void checkOnWorker() {
    }

    public StoredSettings settings() {
        return service.settings();
    }

    public MeasurementConfig config() {
        return service.config();
    }

    public TriggerRegistrationService service() {
        return service;
    }

    public MeasurementLog log() {
        return service.log();
    }
}
