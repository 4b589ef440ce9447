/*
 * Twitter credential holding a user id and an access token, both required to be non-empty. Its
 * provider id and its domain are both "twitter.com". copy builds a new instance from the same two
 * values, which pass the checks again. The parcel carries the id as field 1 and the token as field
 * 2.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;

/** Represents a Twitter credential */
public final class TwitterCredential extends AuthProviderCredential {
    public static final Parcelable.Creator<TwitterCredential> CREATOR = new parcel.ParcelableCreator(18);

    public final String userId;

    public final String accessToken;

    public TwitterCredential(String userId, String accessToken) {
        // The id is checked before the token, so when both are empty the id check is the one that
        // throws.
        Preconditions.checkNotEmpty(userId);
        this.userId = userId;
        Preconditions.checkNotEmpty(accessToken);
        this.accessToken = accessToken;
    }

    @Override
    public final String getProviderId() {
        return "twitter.com";
    }

    @Override
    public final String getDomain() {
        return "twitter.com";
    }

    @Override
    public final AuthProviderCredential copy() {
        return new TwitterCredential(this.userId, this.accessToken);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = androidx.fragment.app.r0_2.E(20293, parcel);
        androidx.fragment.app.r0_2.A(parcel, 1, this.userId, false);
        androidx.fragment.app.r0_2.A(parcel, 2, this.accessToken, false);
        androidx.fragment.app.r0_2.K(start, parcel);
    }
}
