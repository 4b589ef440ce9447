package auth;

/** A second factor enrolled by a user. */
public final class MultiFactorInfo {
}
