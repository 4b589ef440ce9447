package app.webauthn.model;

/** Whether an authenticator feature is present or supported. */
public enum SupportValue {
  PRESENT("present"),
  SUPPORTED("supported"),
  NOT_SUPPORTED("not-supported");

  public final String value;

  SupportValue(String value) {
    this.value = value;
  }

  /** The constant whose value is the given string; any other string throws SupportValueException. */
  public static SupportValue fromString(String value) throws SupportValueException {
    for (SupportValue constant : values()) {
      if (constant.value.equals(value)) {
        return constant;
      }
    }
    throw new SupportValueException(value);
  }
}
