package parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Base of the SafeParcel classes (describeContents 0). */
public abstract class ParcelableBase extends AbstractSafeParcelable {
}
