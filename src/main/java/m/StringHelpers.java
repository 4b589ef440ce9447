package m;

/** String helpers. */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** The three strings joined. */
    public static String i(String first, String second, String third) {
        return first + second + third;
    }
}
