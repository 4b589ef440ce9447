package com.google.android.libraries.navigation.internal.ze;

import com.google.android.libraries.navigation.internal.ya.aa_2;

import java.util.concurrent.Executor;

/** Chaining of futures. */
public final class j_2 {
    private j_2() {
    }

    /**
     * A future of the future that {@code function} makes of {@code input}'s value, run on
     * {@code executor}; a failure of either step fails it.
     */
    public static bh i(bh input, t_2 function, Executor executor) {
        bh output = new bh();
        ax.m(input, new as() {
            @Override
            public void a(Throwable failure) {
                output.setException(failure);
            }

            @Override
            public void b(Object result) {
                try {
                    ax.m(function.a(result), completing(output), Runnable::run);
                } catch (Exception e) {
                    output.setException(e);
                }
            }
        }, executor);
        return output;
    }

    /** A future of {@code function} applied to {@code input}'s value on {@code executor}. */
    public static bh h(bh input, aa_2 function, Executor executor) {
        return i(input, value -> ax.g(function.a(value)), executor);
    }

    private static as completing(bh output) {
        return new as() {
            @Override
            public void a(Throwable failure) {
                output.setException(failure);
            }

            @Override
            public void b(Object result) {
                output.set(result);
            }
        };
    }
}
