package com.baseflow.geolocator.location;

/** Two GL names (the attribute names of the building program). */
public final class AndroidIconResource {
    public final String name;
    public final String defType;

    public AndroidIconResource(String name, String defType) {
        this.name = name;
        this.defType = defType;
    }
}
