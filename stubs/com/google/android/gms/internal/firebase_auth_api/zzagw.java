// Stand-in for the sign-in service's token response (firebase-auth is served by no registry): the code only passes it on.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzagw {
}
