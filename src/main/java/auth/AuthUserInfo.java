/*
 * Immutable user-info record holding an email, a photo URL string and two flags, with a Uri parsed
 * from the URL at construction. writeToParcel writes the two strings and both flags, but leaves
 * the derived Uri out of the parcel.
 */
package auth;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/** Auth User info data model class. */
public final class AuthUserInfo extends parcel.ParcelableBase {

    public static final Parcelable.Creator<AuthUserInfo> CREATOR = new parcel.ParcelableCreator(19);

    public final String email;

    public final String photoUrl;

    public final boolean isNewUser;

    public final boolean isVerified;

    public final Uri photoUri;

    public AuthUserInfo(
            boolean isNewUser, boolean isVerified, String email, String photoUrl) {
        this.email = email;
        this.photoUrl = photoUrl;
        this.isNewUser = isNewUser;
        this.isVerified = isVerified;
        // Both a null and an empty photoUrl give a null photoUri, never an empty Uri.
        photoUri = TextUtils.isEmpty(photoUrl) ? null : Uri.parse(photoUrl);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int headerStartPosition = androidx.fragment.app.r0_2.E(20293, out);
        androidx.fragment.app.r0_2.A(out, 2, email, false);
        androidx.fragment.app.r0_2.A(out, 3, photoUrl, false);
        // Each boolean goes out as int 1 or 0, after a call carrying its field number (4 for
        // isNewUser, 5 for isVerified) and 4.
        androidx.fragment.app.r0_2.L(out, 4, 4);
        out.writeInt(isNewUser ? 1 : 0);
        androidx.fragment.app.r0_2.L(out, 5, 4);
        out.writeInt(isVerified ? 1 : 0);
        androidx.fragment.app.r0_2.K(headerStartPosition, out);
    }
}
