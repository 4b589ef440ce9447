package com.google.android.libraries.navigation.internal.ze;

/** Told how a future ended: {@link #b} with its value, or {@link #a} with its failure. */
public interface FutureCallback {
    void onFailure(Throwable failure);

    void onSuccess(Object result);
}
