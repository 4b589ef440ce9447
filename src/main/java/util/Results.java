package util;

/** Reads the value out of a task's result. */
public final class Results {
    private Results() {
    }

    /** The result's text (a token); null stays null. */
    public static String unwrap(Object result) {
        return result == null ? null : result.toString();
    }
}
