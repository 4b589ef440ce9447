package auth;

/** A user of the sign-in client, whom the backend's callbacks make the current user. */
public abstract class ProviderCallbacks {
}
