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
    public final Object runtime;
    /** A registration is running. */
    public boolean registering;
    /** The last retriable failure happened in the background. */
    public boolean failedInBackground;
    /** The next back-off in seconds. */
    public int backoffSeconds = 1;
    public RegistrationRetry retry;
    public final List<TriggerUri> registered = new ArrayList<>();
    private final Identity identity;
    private final StoredSettings settings = new StoredSettings();
    private final MeasurementConfig config = new MeasurementConfig();
    private final ArrayDeque<TriggerUri> pending = new ArrayDeque<>();

    public TriggerRegistrationService(MeasurementRuntime runtime, Identity identity) {
        this.runtime = runtime;
        this.identity = identity;
    }

    /** Checks that it runs on the library's worker; the stand-in has only one thread. */
    public void checkOnWorker() {
    }

    public MeasurementConfig config() {
        return config;
    }

    public MeasurementLog log() {
        return ((MeasurementRuntime) runtime).log;
    }

    public Identity identity() {
        return identity;
    }

    /** The triggers waiting for registration. */
    public Collection<TriggerUri> pendingTriggers() {
        return pending;
    }

    public StoredSettings settings() {
        return settings;
    }

    /** Registers the waiting triggers with the host. */
    public void registerPending() {
        registering = true;
        while (!pending.isEmpty()) {
            registered.add(pending.poll());
        }
    }
}
