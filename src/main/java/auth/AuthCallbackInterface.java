package auth;

/**
 * Marker interface with no methods beyond those of v4.ParcelableContract.
 */
public interface AuthCallbackInterface extends v4.ParcelableContract {
}
