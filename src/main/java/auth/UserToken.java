package auth;

/** A user's access token. */
public final class UserToken {
    public String token;
    public AuthUser user;
}
