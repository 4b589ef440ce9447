package com.google.android.gms.common.internal;

import android.os.IInterface;

/** A client of a Play services service. */
public abstract class g_2 {
    /** The connected service's interface. */
    public abstract IInterface getService();
}
