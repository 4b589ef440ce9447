/*
 * Token listener that null-checks both arguments and stores the token on the user object, which
 * must be an authimpl.UserImpl. It then passes both to FirebaseAuth.k with the flags true and
 * false.
 */
package auth;

import com.google.android.gms.internal.firebase_auth_api.zzagw;
import com.google.firebase.auth.FirebaseAuth;

import com.google.android.gms.common.internal.Preconditions;

public final class SignInCallback implements authimpl.TokenResponseListener {
    public final FirebaseAuth firebaseAuth;

    public SignInCallback(FirebaseAuth firebaseAuth) {
        this.firebaseAuth = firebaseAuth;
    }

    @Override
    public final void onTokenReceived(zzagw tokenResponse, ProviderCallbacks callbacks) {
        Preconditions.checkNotNull(tokenResponse);
        Preconditions.checkNotNull(callbacks);
        ((authimpl.UserImpl) callbacks).tokenResponse = tokenResponse;
        // Throws NullPointerException when the auth field is null.
        this.firebaseAuth.getClass();
        FirebaseAuth.k(this.firebaseAuth, callbacks, tokenResponse, true, false);
    }
}
