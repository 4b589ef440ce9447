package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

/** A remote call: it runs against the connected client and completes the task source it is given. */
public interface v_2 {
    void accept(Object client, Object completionSource) throws RemoteException;
}
