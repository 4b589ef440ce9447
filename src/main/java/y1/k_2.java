package y1;

/** An auth error reported by the service: its message and a kind (1 = the service refused). */
public class k_2 extends Exception {
    public final int kind;

    public k_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
