package p7;

/**
 * An installation's registration status. Files store the ordinal, so the order is the file format;
 * the code names only the first constant, the others are the plainest names.
 */
public enum RegistrationStatus {
    ATTEMPT_MIGRATION,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
