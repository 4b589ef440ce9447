package app.webauthn.model;

/** A string that names no SupportValue. */
public final class SupportValueException extends Exception {
  public SupportValueException(String value) {
    super("Unknown SupportValue value: " + value);
  }
}
