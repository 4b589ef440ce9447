package com.google.android.libraries.navigation.internal.async;

import java.util.concurrent.CompletableFuture;

/** A result that is completed now or later. */
public final class AsyncResult<V> extends CompletableFuture<V> {
}
