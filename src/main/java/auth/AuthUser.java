package auth;

/** A user of the sign-in client, belonging to the app of that name. */
public abstract class AuthUser extends ProviderCallbacks {
    public String appName;
}
