package com.google.android.libraries.navigation.internal.bp;

import com.google.android.libraries.navigation.internal.aco.ej;

/** The incident the user selected ({@code a}). */
public final class IncidentSelection {
    public ej a;

    public void b(ej incident) {
        this.a = incident;
    }
}
