// Stand-in for a piece of the measurement library (play-services-measurement is served by no registry):
// a pending trigger registration, posted on the monitor's handler.
package com.google.android.gms.measurement.internal;

import app.model.TriggerRegistrationService;

public final class zzob implements Runnable {
    private final TriggerRegistrationService service;

    public zzob(TriggerRegistrationService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.registerPending();
    }
}
