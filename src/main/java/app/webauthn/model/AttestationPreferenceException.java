package app.webauthn.model;

/** A string that names no AttestationPreference. */
public final class AttestationPreferenceException extends Exception {
  public AttestationPreferenceException(String value) {
    super("Unknown AttestationPreference value: " + value);
  }
}
