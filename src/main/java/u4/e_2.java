package u4;

/** The shared availability checker. */
public final class e_2 extends f_2 {
    public static final e_2 d = new e_2();
}
