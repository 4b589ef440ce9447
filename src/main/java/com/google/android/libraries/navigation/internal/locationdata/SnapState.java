package com.google.android.libraries.navigation.internal.locationdata;

/** How a location was snapped to a road. */
public final class SnapState {
    public final boolean isSnapped;
    private final boolean valid;

    public SnapState(boolean isSnapped, boolean valid) {
        this.isSnapped = isSnapped;
        this.valid = valid;
    }

    public boolean isValid() {
        return valid;
    }
}
