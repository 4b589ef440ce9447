// Stand-in for the binder proxy of Play services' telemetry service (Play services can't be had here):
// it opens a request parcel and sends it one-way to the service's binder.
package telemetry;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.base.zaa;

public final class TelemetryService extends zaa {
    public static final String DESCRIPTOR = "telemetry.TelemetryService";

    public TelemetryService(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    /** A request parcel headed by the service's descriptor. */
    public Parcel obtainData() {
        return zaa();
    }

    public void sendOneway(int code, Parcel data) throws RemoteException {
        zad(code, data);
    }
}
