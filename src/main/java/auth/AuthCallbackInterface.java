package auth;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Marker interface with no methods beyond those of SafeParcelable.
 */
public interface AuthCallbackInterface extends SafeParcelable {
}
