package auth;

/** The credential that a phone number verification gives. */
public final class PhoneAuthCredential {
}
