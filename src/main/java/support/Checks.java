package support;

/** Argument checks. */
public final class Checks {
    private Checks() {
    }

    /** Throws NullPointerException if {@code value} is null. */
    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
