package p7;

/** An installation entry: its id, registration status, tokens with their times, and the last error. */
public final class InstallationEntry {
    /** Read by the entry's reader and not used there; the code fixes no value, so 0. */
    public static int h;

    public String a;
    public RegistrationStatus b;
    public String c;
    public String d;
    public long e;
    public long f;
    public String g;
}
