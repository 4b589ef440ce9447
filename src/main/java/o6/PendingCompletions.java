package o6;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;

/** Keeps the completion sources still pending; f guards e. */
public final class PendingCompletions {
    public final Object f = new Object();
    public final Set<TaskCompletionSource> e = new HashSet<>();
}
