/*
 * Facebook credential holding one non-empty user id. Its provider id and its domain are both the
 * constant "facebook.com". copy builds a new instance from the same id, and the parcel carries
 * only that id, as field 1.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;

public final class FacebookCredential extends AuthProviderCredential {
    public static final Parcelable.Creator<FacebookCredential> CREATOR = new parcel.ParcelableCreator(24);
    public final String userId;

    public FacebookCredential(String userId) {
        // A null or empty id is rejected with an exception, so copy() on a built instance passes
        // this check again.
        Preconditions.checkNotEmpty(userId);
        this.userId = userId;
    }

    @Override
    public final String getProviderId() {
        return "facebook.com";
    }

    @Override
    public final String getDomain() {
        return "facebook.com";
    }

    @Override
    public final AuthProviderCredential copy() {
        return new FacebookCredential(this.userId);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = androidx.fragment.app.r0_2.E(20293, parcel);
        androidx.fragment.app.r0_2.A(parcel, 1, this.userId, false);
        androidx.fragment.app.r0_2.K(start, parcel);
    }
}
