package k4;

import android.os.IBinder;
import android.os.RemoteException;

import java.io.IOException;

import y1.k_2;

/** A call made through a service binder. */
public interface g_2 {
    Object a(IBinder binder) throws RemoteException, IOException, k_2;
}
