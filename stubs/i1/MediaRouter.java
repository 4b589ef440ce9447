package i1;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Stand-in for the media router of one context (the host's media routing): it keeps its callback
 * records; the routes and the selection are the shared router's ({@link GlobalMediaRouter}).
 */
public final class MediaRouter {
    /** The shared router, created once. */
    public static GlobalMediaRouter globalRouter;
    public final Context context;
    /** The callback records ({@link CallbackRecord}) of this router. */
    public final ArrayList callbackRecords = new ArrayList();

    public MediaRouter(Context context) {
        this.context = context;
    }

    /** Throws unless the caller runs on the main thread. */
    public static void checkCallingThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
    }

    /** The shared router, its default route's volume brought up to the music stream's. */
    public static GlobalMediaRouter getGlobalRouter() {
        if (globalRouter == null) {
            throw new IllegalStateException("The media router has not been initialized.");
        }
        globalRouter.defaultRoute.volume = globalRouter.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        return globalRouter;
    }
}
