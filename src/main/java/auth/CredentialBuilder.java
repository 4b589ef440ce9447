package auth;

/** The values a SignInCredential is built from. */
public class CredentialBuilder {
    public String providerId;
    public String email;
    public String displayName;
    public boolean isNewUser;
    public String idToken;
    public boolean isEmailLinked;
    public String photoUrl;
    public String refreshToken;
}
