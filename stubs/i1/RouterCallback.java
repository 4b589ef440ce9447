package i1;

/** Stand-in for a media router callback (the host's media routing): told when a route is selected. */
public interface RouterCallback {
    void onRouteSelected(RouteInfo route, int reason);
}
