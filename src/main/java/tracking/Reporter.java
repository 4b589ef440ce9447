package tracking;

/** A stage that counts what it was told since it was last reset. */
public class Reporter {
    public int count;

    public void reset() {
        count = 0;
    }
}
