// Stand-in for a piece of the measurement library (play-services-measurement is served by no registry):
// a delayed retry of the event service's trigger registration, on the main looper.
package app.model;

import android.os.Handler;
import android.os.Looper;

public final class RegistrationRetry implements Runnable {
    private final TriggerRegistrationService service;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RegistrationRetry(TriggerRegistrationService service, MeasurementRuntime runtime, int kind) {
        this.service = service;
    }

    /** Runs the registration after the delay, in place of one still waiting. */
    public void schedule(long delayMillis) {
        handler.removeCallbacks(this);
        handler.postDelayed(this, delayMillis);
    }

    @Override
    public void run() {
        service.registerPending();
    }
}
