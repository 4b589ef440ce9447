/*
 * Immutable holder that pairs a start and end time with an active flag and a measurement-library
 * settings object; it validates none of them.
 */
package app.model;

import com.google.android.gms.internal.measurement.zzgf;

public final class SessionWindow {
    public final long startTime;
    public final long endTime;
    public final boolean isActive;
    public final zzgf.zzf settings;

    public SessionWindow(long startTime, long endTime, boolean isActive, zzgf.zzf settings) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.isActive = isActive;
        this.settings = settings;
    }
}
