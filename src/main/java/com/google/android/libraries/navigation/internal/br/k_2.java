package com.google.android.libraries.navigation.internal.br;

/** Rebuilds a route's markers when the viewport changes. */
public final class k_2 implements Runnable {
    private final at overlays;

    public k_2(at overlays) {
        this.overlays = overlays;
    }

    @Override
    public void run() {
        overlays.e();
    }
}
