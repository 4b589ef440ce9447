package com.google.android.libraries.navigation.internal.yr;

import java.io.IOException;

/** When a failed request is tried again: after an I/O failure, up to three attempts in all. */
public final class RetryPolicy {
    public boolean shouldRetry(int attempts, Throwable failure) {
        return attempts < 3 && failure instanceof IOException;
    }
}
