package app.webauthn.model;

/** A string that names no ResidentKeyRequirement. */
public final class ResidentKeyException extends Exception {
  public ResidentKeyException(String value) {
    super("Unknown ResidentKeyRequirement value: " + value);
  }
}
