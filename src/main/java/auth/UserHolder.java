package auth;

/** Holds the user that a token is asked for. */
public final class UserHolder {
    public AuthUser user;
}
