package com.google.android.libraries.navigation.internal.mylocation;

/** The my-location layer's state: its mode and the location state that the marker shows. */
public final class MyLocationState {
    public final MyLocationRenderer renderer;
    public final MyLocationOptions options;
    public final Triple provider;
    /** 1 while navigating, else 0. */
    public int mode;
    /** Set to ignore the next unset (-1) location state in mode 0. */
    public boolean suppressNextUnset;
    public int displayedState;

    public MyLocationState(MyLocationRenderer renderer, MyLocationOptions options, Triple provider) {
        this.renderer = renderer;
        this.options = options;
        this.provider = provider;
    }
}
