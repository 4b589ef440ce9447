// Stand-in for the reCAPTCHA library's action (the library isn't served): what a token is asked for.
package com.google.android.recaptcha;

public final class RecaptchaAction {
    public final String action;

    public RecaptchaAction(String action) {
        this.action = action;
    }
}
