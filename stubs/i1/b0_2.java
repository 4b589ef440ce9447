package i1;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Stand-in for the media router of one context (the host's media routing): it keeps its callback
 * records; the routes and the selection are the shared router's ({@link x_2}).
 */
public final class b0_2 {
    /** The shared router, created once. */
    public static x_2 c;
    public final Context a;
    /** The callback records ({@link u_2}) of this router. */
    public final ArrayList b = new ArrayList();

    public b0_2(Context context) {
        this.a = context;
    }

    /** Throws unless the caller runs on the main thread. */
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
    }

    /** The shared router, its default route's volume brought up to the music stream's. */
    public static x_2 b() {
        if (c == null) {
            throw new IllegalStateException("The media router has not been initialized.");
        }
        c.p.o = c.audioManager.getStreamVolume(3);
        return c;
    }
}
