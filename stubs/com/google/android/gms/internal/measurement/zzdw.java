// Stand-in for a piece of the measurement library (play-services-measurement is served by no registry):
// the host's event interceptor binder interface.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzdw {
    void zza(String origin, String name, Bundle params, long timestamp) throws RemoteException;
}
