package auth;

/** The outcome of a reCAPTCHA verification: its token, or what went wrong. */
public final class RecaptchaToken {
    public final String token;
    public final String errorMessage;
    public final Exception error;

    public RecaptchaToken(String token, String errorMessage, Exception error) {
        this.token = token;
        this.errorMessage = errorMessage;
        this.error = error;
    }
}
