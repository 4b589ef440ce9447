/*
 * Collects an installation entry's fields in public fields and the h setter, then g() copies every
 * one of them into a new entry.
 */
package m;

import p7.InstallationEntry;
import p7.RegistrationStatus;

/** Builds an installation entry (p7.InstallationEntry) field by field. */
public final class InstallationEntryBuilder {
    public String a;
    public String c;
    public String d;
    public String g;
    public long e;
    public long f;
    private RegistrationStatus b;

    /** Sets the registration status. */
    public void h(RegistrationStatus status) {
        this.b = status;
    }

    /**
     * Each call gives a fresh entry, so later changes to the builder don't reach it; strings and
     * status left unset stay null, and times stay 0.
     */
    public InstallationEntry g() {
        InstallationEntry entry = new InstallationEntry();
        entry.a = a;
        entry.b = b;
        entry.c = c;
        entry.d = d;
        entry.e = e;
        entry.f = f;
        entry.g = g;
        return entry;
    }
}
