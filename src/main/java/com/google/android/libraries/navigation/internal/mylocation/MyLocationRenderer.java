package com.google.android.libraries.navigation.internal.mylocation;

import com.google.android.libraries.geo.mapcore.api.model.Point3;
import com.google.android.libraries.navigation.internal.ea.MarkerStateConsumer;
import com.google.android.libraries.navigation.internal.ec.MarkerState;
import com.google.android.libraries.navigation.internal.oj.Camera;

/** Shows the my-location marker: where it was last drawn, its heading, and its state (0 to 3). */
public final class MyLocationRenderer implements MarkerStateConsumer {
    public MyLocationMarkerView markerView;
    /** Whether the marker is on a shown map. */
    public boolean attached;
    /** Whether an update came while the marker could not take it. */
    public boolean updatePending;
    public int state;
    public final Point3 drawnPosition = new Point3();
    public float drawnHeading;
    public boolean drawn;

    public void setState(int state) {
        this.state = state;
    }

    /** Puts the marker on a shown map, or takes it off; an update left pending is made now. */
    public void attach(boolean attached) {
        this.attached = attached;
        if (attached && updatePending && markerView != null) {
            updatePending = false;
            markerView.scheduleUpdate();
        }
    }

    /** Draws the marker at the state's place for this frame. */
    @Override
    public synchronized void c(MarkerState marker, Camera camera) {
        drawnPosition.set(marker.position);
        drawnHeading = marker.heading;
        drawn = true;
    }
}
