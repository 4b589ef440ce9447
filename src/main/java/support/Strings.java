/*
 * concat appends the decimal value, so "n=" and -3 give "n=-3".
 */
package support;

/** String helpers. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String text, long value) {
        return text + value;
    }
}
