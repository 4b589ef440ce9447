package com.google.android.libraries.navigation.internal.bp;

import com.google.android.libraries.navigation.internal.aco.Incident;

/** The incident the user selected ({@code a}). */
public final class IncidentSelection {
    public Incident a;

    public void b(Incident incident) {
        this.a = incident;
    }
}
