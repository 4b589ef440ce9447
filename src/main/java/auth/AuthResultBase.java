package auth;

/** Base of the sign-in client's result holders. */
public abstract class AuthResultBase {
}
