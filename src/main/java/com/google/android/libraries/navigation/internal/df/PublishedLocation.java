/*
 * A bus event that gives only the latitude and longitude of a published location fix.
 */
package com.google.android.libraries.navigation.internal.df;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A published location fix. */
public interface PublishedLocation extends BusEvent {
    double getLatitude();

    double getLongitude();
}
