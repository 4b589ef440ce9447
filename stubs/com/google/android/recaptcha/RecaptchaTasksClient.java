// Stand-in for the reCAPTCHA library's client (a verification service is not rebuilt): the service
// can't be reached, so every token request fails.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class RecaptchaTasksClient {
    public Task<String> executeTask(RecaptchaAction action) {
        return Tasks.forException(new IllegalStateException("The reCAPTCHA service can't be reached"));
    }
}
