package auth;

/** The result of a user's token task. */
public final class SignInResponse {
    public String accessToken;
}
