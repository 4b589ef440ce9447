package i1;

/** Stand-in for a media router's callback record (the host's media routing): callback, selector, flags, time. */
public final class CallbackRecord {
    public final MediaRouter router;
    public final RouterCallback callback;
    public MediaRouteSelector selector = MediaRouteSelector.EMPTY;
    public int flags;
    public long timestamp;

    public CallbackRecord(MediaRouter router, RouterCallback callback) {
        this.router = router;
        this.callback = callback;
    }
}
