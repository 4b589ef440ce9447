/*
 * Holds one guidance alert's type, category, severity and location; AlertQueuedEvent carries one
 * of these to the bus.
 */
package com.google.android.libraries.navigation.internal.alerts;

import com.google.android.libraries.geo.mapcore.api.model.Point3;
import com.google.android.libraries.navigation.internal.alertproto.AlertCategory;
import com.google.android.libraries.navigation.internal.alertproto.AlertSeverity;

/** An alert of the guidance, at a place. */
public final class Alert {
    public final AlertType type;
    public final AlertCategory category;
    public final AlertSeverity severity;
    public final Point3 location;

    /**
     * Stores the four values as given, with no null checks, so any of them may be null.
     */
    public Alert(AlertType type, AlertCategory category, AlertSeverity severity, Point3 location) {
        this.type = type;
        this.category = category;
        this.severity = severity;
        this.location = location;
    }
}
