package auth;

/** An {@link AuthErrorException} that also carries a {@link MultiFactorInfo}. */
public final class AuthExceptionWithUserInfo extends AuthErrorException {
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public MultiFactorInfo multiFactorInfo;

    public AuthExceptionWithUserInfo(String errorCode, String message) {
        super(errorCode, message);
    }
}
