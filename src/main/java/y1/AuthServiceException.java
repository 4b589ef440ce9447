package y1;

/** An auth error reported by the service: its message and a kind (1 = the service refused). */
public class AuthServiceException extends Exception {
    public final int kind;

    public AuthServiceException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
