// Stand-in for a piece of the measurement library (play-services-measurement is served by no registry):
// its stored settings: the registered trigger URIs' timestamps by source and the
// pending-registration mark.
package app.model;

import android.os.Bundle;
import android.util.SparseArray;

public final class StoredSettings {
    public final BundleSetting triggerUriTimestamps = new BundleSetting();
    public final BooleanSetting pendingRegistration = new BooleanSetting();

    /** The stored timestamps by source. */
    public SparseArray timestampsBySource() {
        SparseArray<Long> sources = new SparseArray<>();
        Bundle stored = triggerUriTimestamps.value;
        int[] keys = stored == null ? null : stored.getIntArray("uriSources");
        long[] times = stored == null ? null : stored.getLongArray("uriTimestamps");
        if (keys != null && times != null && keys.length == times.length) {
            for (int i = 0; i < keys.length; i++) {
                sources.put(keys[i], times[i]);
            }
        }
        return sources;
    }

    /** A stored bundle. */
    public static final class BundleSetting {
        public Bundle value;

        public void set(Bundle bundle) {
            value = bundle;
        }
    }

    /** A stored flag. */
    public static final class BooleanSetting {
        public boolean value;

        public void set(boolean on) {
            value = on;
        }
    }
}
