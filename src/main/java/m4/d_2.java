package m4;

/** A client-info value; i0 is the default one. */
public final class d_2 {
    public static final d_2 i0 = new d_2(null, null);

    public final Object b;
    public final Object h0;

    public d_2(Object b, Object h0) {
        this.b = b;
        this.h0 = h0;
    }
}
