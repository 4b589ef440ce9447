package t4;

import android.os.IBinder;

/** A messenger over the Play services' own messenger interface (IMessengerCompat). */
public final class g_2 {
    public final IBinder a;

    public g_2(IBinder binder) {
        this.a = binder;
    }
}
