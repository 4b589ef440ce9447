package m;

/** String helpers. */
public final class c3_2 {
    private c3_2() {
    }

    /** The three strings joined. */
    public static String i(String first, String second, String third) {
        return first + second + third;
    }
}
