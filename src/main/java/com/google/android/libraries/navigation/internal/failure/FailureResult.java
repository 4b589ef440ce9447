/*
 * Abstract result type that exposes the Throwable describing a failure.
 */
package com.google.android.libraries.navigation.internal.failure;

public abstract class FailureResult {

    public abstract Throwable getFailure();
}
