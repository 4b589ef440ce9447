package app.webauthn.model;

/** Authenticator attachment: AuthenticatorSelection stores and writes it as its attachment. */
public enum AttestationPreference {
  PLATFORM("platform"),
  CROSS_PLATFORM("cross-platform");

  public final String value;

  AttestationPreference(String value) {
    this.value = value;
  }

  /** The constant whose value is the given string; any other string throws AttestationPreferenceException. */
  public static AttestationPreference fromString(String value) throws AttestationPreferenceException {
    for (AttestationPreference constant : values()) {
      if (constant.value.equals(value)) {
        return constant;
      }
    }
    throw new AttestationPreferenceException(value);
  }
}
