package com.google.android.apps.gmm.location.navigation;

/** A pending action that a GPS fix cancels. */
public final class AbsActionBarView$VisibilityAnimListener {
    public boolean mCanceled;
}
