/*
 * Parcelable sign-in credential with nine final fields and two mutable ones, oauthAccessToken and
 * requestType, that can be set after construction. The builder constructor copies eight fields
 * from the builder, forces password to null and leaves the mutable fields at null and 0. The
 * eleven-argument constructor sets every field. writeToParcel writes all eleven fields under the
 * numbers 1 to 11.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

public final class SignInCredential extends parcel.ParcelableBase {
    public static final Parcelable.Creator<SignInCredential> CREATOR = new parcel.ParcelableCreator(20);
    public final String providerId;
    public final String email;
    public final String password;
    public final String displayName;
    public final boolean isNewUser;
    public final String idToken;
    public final boolean isEmailLinked;
    public final String photoUrl;
    public final String refreshToken;
    public String oauthAccessToken;
    public int requestType;

    public SignInCredential(CredentialBuilder credentialBuilder) {
        this.providerId = credentialBuilder.providerId;
        this.email = credentialBuilder.email;
        // The builder path never carries a password; only the eleven-argument constructor can set
        // one.
        this.password = null;
        this.displayName = credentialBuilder.displayName;
        this.isNewUser = credentialBuilder.isNewUser;
        this.idToken = credentialBuilder.idToken;
        this.isEmailLinked = credentialBuilder.isEmailLinked;
        this.photoUrl = credentialBuilder.photoUrl;
        this.refreshToken = credentialBuilder.refreshToken;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = androidx.fragment.app.r0_2.E(20293, parcel);
        androidx.fragment.app.r0_2.A(parcel, 1, this.providerId, false);
        androidx.fragment.app.r0_2.A(parcel, 2, this.email, false);
        androidx.fragment.app.r0_2.A(parcel, 3, this.password, false);
        androidx.fragment.app.r0_2.A(parcel, 4, this.displayName, false);
        androidx.fragment.app.r0_2.L(parcel, 5, 4);
        parcel.writeInt(this.isNewUser ? 1 : 0);
        androidx.fragment.app.r0_2.A(parcel, 6, this.idToken, false);
        androidx.fragment.app.r0_2.L(parcel, 7, 4);
        parcel.writeInt(this.isEmailLinked ? 1 : 0);
        // Numbers 8 and 9 go to the two mutable fields, so photoUrl and refreshToken take 10 and
        // 11 even though they are declared earlier; the numbering does not follow declaration
        // order.
        androidx.fragment.app.r0_2.A(parcel, 8, this.oauthAccessToken, false);
        androidx.fragment.app.r0_2.L(parcel, 9, 4);
        // requestType is written as a plain int, so a builder-made credential whose type was never
        // set writes 0.
        parcel.writeInt(this.requestType);
        androidx.fragment.app.r0_2.A(parcel, 10, this.photoUrl, false);
        androidx.fragment.app.r0_2.A(parcel, 11, this.refreshToken, false);
        androidx.fragment.app.r0_2.K(start, parcel);
    }

    /**
     * The arguments follow the parcel field numbers 1 to 11 in order.
     */
    public SignInCredential(String providerId, String email, String password, String displayName, boolean isNewUser, String idToken, boolean isEmailLinked, String oauthAccessToken, int requestType, String photoUrl, String refreshToken) {
        this.providerId = providerId;
        this.email = email;
        this.password = password;
        this.displayName = displayName;
        this.isNewUser = isNewUser;
        this.idToken = idToken;
        this.isEmailLinked = isEmailLinked;
        this.oauthAccessToken = oauthAccessToken;
        this.requestType = requestType;
        this.photoUrl = photoUrl;
        this.refreshToken = refreshToken;
    }
}
