// Stand-in for the sign-in service's reCAPTCHA activity (a sign-in service is not rebuilt): only the
// state that it shares.
package com.google.firebase.auth.internal;

import auth.RecaptchaState;

public final class RecaptchaActivity {
    public static RecaptchaState I0;

    private RecaptchaActivity() {
    }
}
