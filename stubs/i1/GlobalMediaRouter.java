package i1;

import android.content.Context;
import android.media.AudioManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Stand-in for the shared media router (the host's media routing): the phone's default route, the
 * selected route, and the per-context routers whose callbacks it tells of a selection.
 */
public final class GlobalMediaRouter {
    final AudioManager audioManager;
    /** WeakReferences to the per-context routers ({@link MediaRouter}). */
    public final ArrayList routers = new ArrayList();
    /** The default route: the phone's own speaker. */
    public final RouteInfo defaultRoute;
    /** The selected route. */
    public RouteInfo selectedRoute;

    public GlobalMediaRouter(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        defaultRoute = new RouteInfo("DEFAULT_ROUTE", audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        selectedRoute = defaultRoute;
    }

    /** Selects {@code route} and tells every callback record of every live router. */
    public void selectRoute(RouteInfo route, int reason) {
        if (route == selectedRoute) {
            return;
        }
        selectedRoute = route;
        for (Object reference : new ArrayList<>(routers)) {
            MediaRouter router = (MediaRouter) ((WeakReference) reference).get();
            if (router != null) {
                for (Object record : new ArrayList<>(router.callbackRecords)) {
                    ((CallbackRecord) record).callback.onRouteSelected(route, reason);
                }
            }
        }
    }

    /** Updates route discovery after a callback's selector changed; no routes are discovered here. */
    public void updateDiscoveryRequest() {
    }
}
