/*
 * Tests the future helpers: a transformAsync chain, how failures pass through it, single
 * completion of a SettableFuture, cancellation, and callbacks added after completion.
 */
package com.google.android.libraries.navigation.internal.ze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;

public class FuturesTest {
    @Test
    public void aChainWaitsForBothStepsAndFailsWithEither() throws Exception {
        SettableFuture input = new SettableFuture();
        SettableFuture inner = new SettableFuture();
        // The chain stays pending after input is set because it also waits for the inner future
        // that the function returns; it then completes with the inner value 3.
        SettableFuture chained = FutureTransforms.transformAsync(input, value -> inner, Runnable::run);
        input.set("route");
        assertFalse(chained.isDone());
        inner.set(3);
        assertEquals(3, chained.get());

        IOException failure = new IOException();
        SettableFuture failed = new SettableFuture();
        // A failed input skips the function and surfaces the same exception as the cause; a
        // function that throws fails the chain the same way.
        SettableFuture afterFailure = FutureTransforms.transformAsync(failed, value -> Futures.immediateFuture(value), Runnable::run);
        failed.setException(failure);
        assertSame(failure, assertThrows(ExecutionException.class, afterFailure::get).getCause());
        assertSame(failure, assertThrows(ExecutionException.class,
                () -> FutureTransforms.transformAsync(Futures.immediateFuture(1), value -> { throw failure; }, Runnable::run).get()).getCause());
    }

    @Test
    public void aFutureCompletesOnceAndTellsLateListenersAtOnce() throws Exception {
        SettableFuture future = new SettableFuture();
        // An unset future times out. cancel succeeds and makes a later set return false, so the
        // first completion wins.
        assertThrows(TimeoutException.class, () -> future.get(10, TimeUnit.MILLISECONDS));
        assertTrue(future.cancel(false));
        assertFalse(future.set("late"));
        assertTrue(future.isCancelled());
        assertThrows(CancellationException.class, future::get);
        Throwable[] told = new Throwable[1];
        // A callback added after cancellation runs at once on the direct executor, with a
        // CancellationException passed to onFailure.
        Futures.addCallback(future, new FutureCallback() {
            @Override
            public void onFailure(Throwable failure) {
                told[0] = failure;
            }

            @Override
            public void onSuccess(Object result) {
            }
        }, Runnable::run);
        assertTrue(told[0] instanceof CancellationException);
    }
}
