// Stand-in for the sign-in service's auth instance (a sign-in service is not rebuilt): it keeps the user and
// token that the service's callbacks apply and drops them on sign-out; its backend signs nobody in.
package com.google.firebase.auth;

import auth.ProviderCallbacks;
import auth.SignInCredential;

import authimpl.Cache;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzagw;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import core.App;
import core.AppException;

public final class FirebaseAuth {
    public final App a;
    /** The backend that requests go to. */
    public Backend e = new Backend();
    /** The access token that requests carry, when the service has one. */
    public String i;
    /** The pending token refresh, when there is one. */
    public Cache x;
    public ProviderCallbacks currentUser;
    public zzagw currentToken;

    public FirebaseAuth(App app) {
        this.a = app;
    }

    /** The app's auth instance, built by the auth component of the app's components. */
    public static FirebaseAuth getInstance(App app) {
        return app.components.get(FirebaseAuth.class);
    }

    /** Makes user the current user with that token response. */
    public static void k(FirebaseAuth auth, ProviderCallbacks user, zzagw tokenResponse, boolean unused1, boolean unused2) {
        auth.currentUser = Preconditions.checkNotNull(user);
        auth.currentToken = Preconditions.checkNotNull(tokenResponse);
    }

    /** Signs the current user out. */
    public void p() {
        currentUser = null;
        currentToken = null;
    }

    /** The sign-in backend: it can't be reached here, so every request fails. */
    public static class Backend {
        public Task zza(App app, SignInCredential credential, String accessToken) {
            return Tasks.forException(new AppException("The sign-in backend can't be reached"));
        }
    }
}
