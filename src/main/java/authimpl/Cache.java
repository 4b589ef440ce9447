package authimpl;

/** Holds the token refresh of the signed-in user. */
public final class Cache {
    public final TokenRefresher refresher;

    public Cache(TokenRefresher refresher) {
        this.refresher = refresher;
    }
}
