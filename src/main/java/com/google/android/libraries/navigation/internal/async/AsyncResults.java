/*
 * Creates AsyncResult futures that are already complete.
 */
package com.google.android.libraries.navigation.internal.async;

/** Makes async results. */
public final class AsyncResults {
    private AsyncResults() {
    }

    public static <V> AsyncResult<V> completed(V value) {
        // The result is completed before it is returned, so get() on it returns value at once.
        AsyncResult<V> result = new AsyncResult<>();
        result.complete(value);
        return result;
    }
}
