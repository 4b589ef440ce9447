package i1;

/** Stand-in for a media route (the host's media routing): its id and volume. */
public final class RouteInfo {
    public final String id;
    public int volume;

    public RouteInfo(String id, int volume) {
        this.id = id;
        this.volume = volume;
    }
}
