package authimpl;

/** The profile that a sign-in provider gave for a user. */
public final class ProviderUserData {
}
