package com.baseflow.geolocator.location;

/** Two GL names: a program's attribute names or its uniform names. */
public final class AndroidIconResource {
    public final String first;
    public final String second;

    public AndroidIconResource(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
