package com.google.firebase.messaging;

import com.google.android.libraries.navigation.internal.di.n_2;

/** Hands the pipeline's raw fixes to a service. */
public final class ServiceStarter {
    public n_2 last;

    public void b(n_2 fix) {
        last = fix;
    }
}
