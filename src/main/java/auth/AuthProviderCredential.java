/*
 * Base for parcelable provider credentials that report a provider id, a domain and a copy.
 */
package auth;

public abstract class AuthProviderCredential extends parcel.ParcelableBase {
    public abstract String getProviderId();

    public abstract String getDomain();

    public abstract AuthProviderCredential copy();
}
