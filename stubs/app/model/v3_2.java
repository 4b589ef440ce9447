// Stand-in for a piece of the measurement library (play-services-measurement is served by no registry):
// its monitor of trigger registration, posting on its handler (i0).
package app.model;

import android.os.Handler;

public final class v3_2 {
    public final Handler i0;
    /** A registration is pending. */
    public boolean j0;
    private final j2_2 service;

    public v3_2(j2_2 service, Handler handler) {
        this.service = service;
        this.i0 = handler;
    }

    /** Checks that it runs on the library's worker; the stand-in has only one thread. */
    public void j() {
    }

    public d1_2 g() {
        return service.g();
    }

    public MeasurementConfig e() {
        return service.e();
    }

    public j2_2 m() {
        return service;
    }

    public u0_2 zzj() {
        return service.zzj();
    }
}
