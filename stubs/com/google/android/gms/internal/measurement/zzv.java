// Stand-in for the measurement library's log sink (the library isn't served): told of each message
// with its level, arguments and whether it comes from the service or the monitor.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface zzv {
    void zza(zzs level, String message, List args, boolean isService, boolean isMonitor);
}
