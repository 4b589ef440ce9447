package authimpl;

import auth.ProviderCallbacks;

import com.google.android.gms.internal.firebase_auth_api.zzagw;

/** Told of the token response that the backend gave for a user. */
public interface TokenResponseListener {
    void onTokenReceived(zzagw tokenResponse, ProviderCallbacks user);
}
