package k4;

import android.os.IBinder;
import android.os.RemoteException;

import java.io.IOException;

import y1.AuthServiceException;

/** A call made through a service binder. */
public interface BinderCall {
    Object a(IBinder binder) throws RemoteException, IOException, AuthServiceException;
}
