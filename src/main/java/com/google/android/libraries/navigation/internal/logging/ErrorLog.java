package com.google.android.libraries.navigation.internal.logging;

import android.util.Log;

/** Logs an error by its numeric code. */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void log(String tag, char code) {
        Log.e(tag, "error " + (int) code);
    }
}
