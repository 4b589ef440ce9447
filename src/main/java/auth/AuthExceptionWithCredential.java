package auth;

/** A subclass from {@link AuthErrorException} for error that has auth credential info. */
public final class AuthExceptionWithCredential extends AuthErrorException {
    /**
     * Both fields are left null by the constructor and stay public so they can be assigned later.
     */
    public AuthProviderCredential credential;
    public String tenantId;

    public AuthExceptionWithCredential(String errorCode, String message) {
        super(errorCode, message);
    }
}
