/*
 * Read-only view of a user's profile, email, provider and phone number.
 */
package auth;

import android.net.Uri;

public interface UserInfo {
    String getEmail();

    boolean isNewUser();

    String getDisplayName();

    Uri getPhotoUrl();

    String getUid();

    String getProviderId();

    String getPhoneNumber();
}
