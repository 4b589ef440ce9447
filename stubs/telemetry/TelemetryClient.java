// Stand-in for Play services' telemetry client and its service (Play services can't be had here): the
// service's binder is local; it reads each logged telemetry record (call 1) and keeps it.
package telemetry;

import android.os.Binder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.g_2;

import java.util.ArrayList;
import java.util.List;

public final class TelemetryClient extends g_2 {
    /** The telemetry records that reached the service, as their config versions. */
    public final List<Integer> logged = new ArrayList<>();

    private final Binder service = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(TelemetryService.DESCRIPTOR);
            if (code == 1 && data.readInt() != 0) {
                logged.add(TelemetryData.CREATOR.createFromParcel(data).zaa());
            }
            return code == 1;
        }
    };

    @Override
    public IInterface getService() {
        return new TelemetryService(service);
    }
}
