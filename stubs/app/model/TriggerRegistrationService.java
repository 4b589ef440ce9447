// Stand-in for a piece of the measurement library (play-services-measurement is served by no registry):
// its event service's trigger URI registration: the queue of triggers to register and the
// back-off state. The host registers what it is handed (kept in registered).
package app.model;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TriggerRegistrationService {
    /** The runtime. */
    public final Object b;
    /** A registration is running. */
    public boolean o0;
    /** The last retriable failure happened in the background. */
    public boolean t0;
    /** The next back-off in seconds. */
    public int p0 = 1;
    public RegistrationRetry q0;
    public final List<TriggerUri> registered = new ArrayList<>();
    private final Identity identity;
    private final StoredSettings settings = new StoredSettings();
    private final MeasurementConfig config = new MeasurementConfig();
    private final ArrayDeque<TriggerUri> pending = new ArrayDeque<>();

    public TriggerRegistrationService(MeasurementRuntime runtime, Identity identity) {
        this.b = runtime;
        this.identity = identity;
    }

    /** Checks that it runs on the library's worker; the stand-in has only one thread. */
    public void j() {
    }

    public MeasurementConfig e() {
        return config;
    }

    public MeasurementLog zzj() {
        return ((MeasurementRuntime) b).o0;
    }

    public Identity k() {
        return identity;
    }

    /** The triggers waiting for registration. */
    public Collection<TriggerUri> G() {
        return pending;
    }

    public StoredSettings g() {
        return settings;
    }

    /** Registers the waiting triggers with the host. */
    public void L() {
        o0 = true;
        while (!pending.isEmpty()) {
            registered.add(pending.poll());
        }
    }
}
