package m;

import p7.a_2;
import p7.c_2;

/** Builds an installation entry (p7.a_2) field by field. */
public final class q3_2 {
    public String a;
    public String c;
    public String d;
    public String g;
    public long e;
    public long f;
    private c_2 b;

    /** Sets the registration status. */
    public void h(c_2 status) {
        this.b = status;
    }

    public a_2 g() {
        a_2 entry = new a_2();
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
