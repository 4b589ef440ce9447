package i1;

import android.content.Context;
import android.media.AudioManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Stand-in for the shared media router (the host's media routing): the phone's default route, the
 * selected route, and the per-context routers whose callbacks it tells of a selection.
 */
public final class x_2 {
    final AudioManager audioManager;
    /** WeakReferences to the per-context routers ({@link b0_2}). */
    public final ArrayList f = new ArrayList();
    /** The default route: the phone's own speaker. */
    public final a0_2 p;
    /** The selected route. */
    public a0_2 r;

    public x_2(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        p = new a0_2("DEFAULT_ROUTE", audioManager.getStreamVolume(3));
        r = p;
    }

    /** Selects {@code route} and tells every callback record of every live router. */
    public void g(a0_2 route, int reason) {
        if (route == r) {
            return;
        }
        r = route;
        for (Object reference : new ArrayList<>(f)) {
            b0_2 router = (b0_2) ((WeakReference) reference).get();
            if (router != null) {
                for (Object record : new ArrayList<>(router.b)) {
                    ((RouterCallback) ((u_2) record).b).onRouteSelected(route, reason);
                }
            }
        }
    }

    /** Updates route discovery after a callback's selector changed; no routes are discovered here. */
    public void i() {
    }
}
