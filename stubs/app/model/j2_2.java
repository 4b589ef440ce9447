// Stand-in for a piece of the measurement library (play-services-measurement is served by no registry):
// its event service's trigger URI registration: the queue of triggers to register and the
// back-off state. The host registers what it is handed (kept in registered).
package app.model;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class j2_2 {
    /** The runtime. */
    public final Object b;
    /** A registration is running. */
    public boolean o0;
    /** The last retriable failure happened in the background. */
    public boolean t0;
    /** The next back-off in seconds. */
    public int p0 = 1;
    public p2_2 q0;
    public final List<z3_2> registered = new ArrayList<>();
    private final Identity identity;
    private final d1_2 settings = new d1_2();
    private final MeasurementConfig config = new MeasurementConfig();
    private final ArrayDeque<z3_2> pending = new ArrayDeque<>();

    public j2_2(t1_2 runtime, Identity identity) {
        this.b = runtime;
        this.identity = identity;
    }

    /** Checks that it runs on the library's worker; the stand-in has only one thread. */
    public void j() {
    }

    public MeasurementConfig e() {
        return config;
    }

    public u0_2 zzj() {
        return ((t1_2) b).o0;
    }

    public Identity k() {
        return identity;
    }

    /** The triggers waiting for registration. */
    public Collection<z3_2> G() {
        return pending;
    }

    public d1_2 g() {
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
