package logging;

import android.util.Log;

/** A logger with its tag. */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.d(tag, message);
    }

    /** Logs a formatted warning. */
    public void f(String format, Object... args) {
        Log.w(tag, String.format(format, args));
    }
}
