package t4;

import android.os.IBinder;

/** A messenger over the Play services' own messenger interface (IMessengerCompat). */
public final class BinderMessenger {
    public final IBinder a;

    public BinderMessenger(IBinder binder) {
        this.a = binder;
    }
}
