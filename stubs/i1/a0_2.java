package i1;

/** Stand-in for a media route (the host's media routing): its id and volume. */
public final class a0_2 {
    public final String c;
    public int o;

    public a0_2(String id, int volume) {
        this.c = id;
        this.o = volume;
    }
}
