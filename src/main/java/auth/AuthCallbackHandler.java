/*
 * Routes token and error callbacks from the auth backend into a FirebaseAuth instance, with
 * behaviour picked by the operation code fixed at construction. On a token, mode 0 null-checks
 * both arguments and saves the token on the user object before both go to FirebaseAuth.k with two
 * true flags, while any other mode hands them over unchecked. On an error status, a matching code
 * triggers FirebaseAuth.p and then, when a cache is present, removes its refresher's task from the
 * refresher's handler. Mode 0 matches one more code than the other modes.
 */
package auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzagw;
import com.google.firebase.auth.FirebaseAuth;

import com.google.android.gms.common.internal.Preconditions;

public final class AuthCallbackHandler implements authimpl.StatusErrorListener, authimpl.TokenResponseListener {
    // 0 stores the token on the user first and also signs out on status 17091; other values skip both
    public final int operation;
    public final FirebaseAuth firebaseAuth;

    public AuthCallbackHandler(FirebaseAuth firebaseAuth, int operation) {
        this.operation = operation;
        this.firebaseAuth = firebaseAuth;
    }

    @Override
    public final void onTokenReceived(zzagw tokenResponse, ProviderCallbacks providerCallbacks) {
        switch (this.operation) {
            case 0:
                Preconditions.checkNotNull(tokenResponse);
                Preconditions.checkNotNull(providerCallbacks);
                // The cast requires the callbacks object to be an authimpl.UserImpl; any other
                // implementation throws ClassCastException here.
                authimpl.UserImpl user = (authimpl.UserImpl) providerCallbacks;
                user.tokenResponse = tokenResponse;
                FirebaseAuth firebaseAuth = this.firebaseAuth;
                // Calling getClass() on a null field throws NullPointerException, so this serves
                // as a null check before the static call.
                firebaseAuth.getClass();
                FirebaseAuth.k(firebaseAuth, providerCallbacks, tokenResponse, true, true);
                return;
            default:
                FirebaseAuth auth = this.firebaseAuth;
                auth.getClass();
                FirebaseAuth.k(auth, providerCallbacks, tokenResponse, true, true);
                return;
        }
    }

    @Override
    public final void onError(Status status) {
        switch (this.operation) {
            case 0:
                int code = status.getStatusCode();
                if (code != 17011 && code != 17021 && code != 17005 && code != 17091) {
                    return;
                }
                this.firebaseAuth.p();
                authimpl.Cache cache = this.firebaseAuth.x;
                // With no cache there is no refresher to stop, so the method ends after
                // FirebaseAuth.p.
                if (cache == null) {
                    return;
                }
                authimpl.TokenRefresher refresher = cache.refresher;
                refresher.handler.removeCallbacks(refresher.task);
                return;
            default:
                int otherCode = status.getStatusCode();
                if (otherCode != 17011 && otherCode != 17021 && otherCode != 17005) {
                    return;
                }
                this.firebaseAuth.p();
                authimpl.Cache otherCache = this.firebaseAuth.x;
                if (otherCache == null) {
                    return;
                }
                authimpl.TokenRefresher otherRefresher = otherCache.refresher;
                otherRefresher.handler.removeCallbacks(otherRefresher.task);
                return;
        }
    }
}
