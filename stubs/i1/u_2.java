package i1;

/** Stand-in for a media router's callback record (the host's media routing): callback, selector, flags, time. */
public final class u_2 {
    public final b0_2 a;
    public final RouterCallback b;
    public s_2 c = s_2.c;
    public int d;
    public long e;

    public u_2(b0_2 router, RouterCallback callback) {
        this.a = router;
        this.b = callback;
    }
}
