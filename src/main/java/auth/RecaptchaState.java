package auth;

/** The state of a reCAPTCHA verification in progress. */
public final class RecaptchaState {
}
