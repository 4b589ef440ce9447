package auth;

import core.AppException;

/** The reCAPTCHA configuration could not be had. */
public class RecaptchaConfigException extends AppException {
    public RecaptchaConfigException(String message) {
        super(message);
    }
}
