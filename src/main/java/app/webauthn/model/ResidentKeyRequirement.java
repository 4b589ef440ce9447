package app.webauthn.model;

/** Resident (discoverable) key requirement. */
public enum ResidentKeyRequirement {
  RESIDENT_KEY_DISCOURAGED("discouraged"),
  RESIDENT_KEY_PREFERRED("preferred"),
  RESIDENT_KEY_REQUIRED("required");

  public final String value;

  ResidentKeyRequirement(String value) {
    this.value = value;
  }

  /** The constant whose value is the given string; any other string throws ResidentKeyException. */
  public static ResidentKeyRequirement fromString(String value) throws ResidentKeyException {
    for (ResidentKeyRequirement constant : values()) {
      if (constant.value.equals(value)) {
        return constant;
      }
    }
    throw new ResidentKeyException(value);
  }
}
