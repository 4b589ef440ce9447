package app.webauthn.model;

/** User-verification requirement. */
public enum UserVerification {
  REQUIRED("required"),
  PREFERRED("preferred"),
  DISCOURAGED("discouraged");

  public final String value;

  UserVerification(String value) {
    this.value = value;
  }

  /** The constant whose value is the given string; any other string throws UserVerificationException. */
  public static UserVerification fromString(String value) throws UserVerificationException {
    for (UserVerification constant : values()) {
      if (constant.value.equals(value)) {
        return constant;
      }
    }
    throw new UserVerificationException(value);
  }
}
