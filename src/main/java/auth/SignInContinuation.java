/*
 * Task continuation that turns a completed sign-in response into the next backend call. It reads
 * the access token from the task result and finds the FirebaseAuth instance for the user's app
 * name. When that instance's i value is non-null, it sets that value as oauthAccessToken on the
 * credential, creating an empty credential if none was given. The continuation returns whatever
 * instance.e.zza yields.
 */
package auth;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import com.google.android.gms.common.internal.Preconditions;

public final class SignInContinuation implements Continuation {
    public final SignInCredential userCredential;

    public final ProviderCallbacks callback;

    public SignInContinuation(ProviderCallbacks callback, SignInCredential credential) {
        this.userCredential = credential;
        this.callback = callback;
    }

    @Override
    public final Object then(Task task) {
        // getResult throws when the task failed, so the code below runs only on a successful
        // response.
        SignInResponse response = (SignInResponse) task.getResult();
        authimpl.UserImpl user = (authimpl.UserImpl) callback;
        core.App app = core.App.getInstance(user.appName);
        FirebaseAuth instance = FirebaseAuth.getInstance(app);
        String accessToken = response.accessToken;
        Preconditions.checkNotNull(accessToken);
        instance.getClass();
        Preconditions.checkNotEmpty(accessToken);
        String oauthAccessToken = instance.i;
        SignInCredential credential = this.userCredential;
        if (oauthAccessToken != null) {
            if (credential == null) {
                credential = new SignInCredential(new CredentialBuilder());
            }
            // This changes the credential given to the constructor, so every other holder of that
            // object sees the new token.
            credential.oauthAccessToken = oauthAccessToken;
        }
        return instance.e.zza(instance.a, credential, accessToken);
    }
}
