package core;

/** Base of the app's and sign-in's exceptions. */
public class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }
}
