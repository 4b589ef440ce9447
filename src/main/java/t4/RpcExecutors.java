package t4;

import java.util.concurrent.Executor;

/** Executors of the RPC client. */
public final class RpcExecutors {
    /** Runs each task at once on the calling thread. */
    public static final Executor b = Runnable::run;

    private RpcExecutors() {
    }
}
