package authimpl;

import android.os.Handler;

import logging.Logger;

/**
 * A token refresh: the task that is posted on the handler, the delay of the next try after a
 * failure and when it is due.
 */
public final class TokenRefresher {
    public static final Logger LOGGER = new Logger("TokenRefresher");

    public final Handler handler;
    public final Runnable task;
    public long delaySeconds;
    public long nextRefreshAt;

    public TokenRefresher(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }
}
