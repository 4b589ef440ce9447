package authimpl;

import android.os.Handler;

/** A token refresh: the task that is posted on the handler. */
public final class TokenRefresher {
    public final Handler handler;
    public final Runnable task;

    public TokenRefresher(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }
}
