package app.webauthn.model;

/** A number that names no ErrorCode. */
public final class ErrorCodeException extends Exception {
  public ErrorCodeException(int value) {
    super("Unknown ErrorCode value: " + value);
  }
}
