package authimpl;

import com.google.android.gms.internal.firebase_auth_api.zzagw;

/** A user of the sign-in client: the app it belongs to and its last token response. */
public final class UserImpl extends auth.AuthUser {
    public zzagw tokenResponse;
}
