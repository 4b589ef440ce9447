package u4;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/** Tells whether Play services of at least a version are available (0 = available). */
public class AvailabilityChecker {
    public int c(Context context, int minApkVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
