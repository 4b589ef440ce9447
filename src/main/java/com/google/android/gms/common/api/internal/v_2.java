package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

/** A remote call: given the connected client, it completes the task completion source. */
public interface v_2 {
    void accept(Object client, Object taskCompletionSource) throws RemoteException;
}
