package com.google.android.gms.common.api;

/** A Play services API client: whether it needs Play services, and from which version. */
public interface g_2 {
    boolean requiresGooglePlayServices();

    int getMinApkVersion();
}
