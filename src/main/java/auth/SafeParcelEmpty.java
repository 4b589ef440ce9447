/*
 * Parcelable with no fields. writeToParcel only opens and closes a header, so the parcel carries
 * no data.
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelEmpty extends parcel.ParcelableBase {
    public static final Parcelable.Creator<SafeParcelEmpty> CREATOR = new parcel.ParcelableCreator(21);

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = androidx.fragment.app.r0_2.E(20293, parcel);
        androidx.fragment.app.r0_2.K(start, parcel);
    }
}
