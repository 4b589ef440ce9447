/*
 * Sign-in result holding a required non-empty session id, plus provider user data and a tenant id;
 * only the session id is checked.
 */
package auth;

import com.google.android.gms.common.internal.Preconditions;

public final class ProviderSignInResult extends AuthResultBase {

    public final String sessionId;

    public final authimpl.ProviderUserData userInfo;
    public final String tenantId;

    public ProviderSignInResult(String sessionId, authimpl.ProviderUserData userInfo, String tenantId) {
        Preconditions.checkNotEmpty(sessionId);
        this.sessionId = sessionId;
        this.userInfo = userInfo;
        this.tenantId = tenantId;
    }
}
