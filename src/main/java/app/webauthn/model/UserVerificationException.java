package app.webauthn.model;

/** A string that names no UserVerification. */
public final class UserVerificationException extends Exception {
  public UserVerificationException(String value) {
    super("Unknown UserVerification value: " + value);
  }
}
