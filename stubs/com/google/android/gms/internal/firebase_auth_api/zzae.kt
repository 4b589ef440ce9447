// Stand-in for the sign-in service's string helper (firebase-auth is served by no registry).
package com.google.android.gms.internal.firebase_auth_api

object zzae {
    /** A null message becomes the empty string. */
    @JvmStatic
    fun zzb(message: String?): String = message ?: ""
}
