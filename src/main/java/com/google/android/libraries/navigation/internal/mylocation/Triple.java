package com.google.android.libraries.navigation.internal.mylocation;

import com.google.android.libraries.geo.mapcore.api.model.Point3;
import com.google.android.libraries.navigation.internal.df.LocationStateEvent;
import com.google.android.libraries.navigation.internal.df.PublishedLocation;

/**
 * The layer's location provider: keeps the last published fix, the heading of travel between the
 * last two fixes, and the location state, and tells its owner of each fix.
 */
public final class Triple {
    private Point3 fix;
    private float heading;
    private int state = -1;
    /** Counts the fixes taken. */
    public volatile int version;
    /** Told after each fix. */
    public Runnable onFix;

    public void onEvent(PublishedLocation event) {
        synchronized (this) {
            Point3 next = Point3.fromLatLng(event.getLatitude(), event.getLongitude());
            if (fix != null && !next.equals(fix)) {
                heading = (float) Math.toDegrees(Math.atan2(next.x - fix.x, next.y - fix.y));
            }
            fix = next;
            version++;
        }
        if (onFix != null) {
            onFix.run();
        }
    }

    /** Takes the location state. */
    public synchronized void onLocationState(LocationStateEvent event) {
        state = event.a;
    }

    /** Copies the fix into out; false when there is none. */
    public synchronized boolean getFix(Point3 out) {
        if (fix == null) {
            return false;
        }
        out.set(fix);
        return true;
    }

    /** The heading in degrees clockwise from north. */
    public synchronized float getHeading() {
        return heading;
    }

    public synchronized int getLocationState() {
        return state;
    }

    /** A copy of the fix, or null. */
    public synchronized Point3 copyFix() {
        return fix == null ? null : new Point3(fix.x, fix.y, fix.z);
    }
}
