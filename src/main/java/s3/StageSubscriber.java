/*
 * Routes each delivered bus event to its pipeline stage by the category fixed at construction.
 */
package s3;

import com.google.android.libraries.navigation.internal.io.DispatchThread;
import com.google.android.libraries.navigation.internal.ir.EventSubscriber;
import com.google.android.libraries.navigation.internal.it.BusEvent;

/** Subscriber for the pipeline's s3 stages: 0 the location sink, 4 the status tracker, 5 the callback holder. */
public final class StageSubscriber extends EventSubscriber {
    private final int category;

    public StageSubscriber(Class eventClass, Object target, DispatchThread thread, int category) {
        super(eventClass, target, thread);
        this.category = category;
    }

    @Override
    public void deliver(BusEvent event) {
        // For category 0, take() empties the sink and the location is dropped. For 4, the
        // tracker's count rises by one. Any other category, 5 included, does nothing.
        if (category == 0) {
            ((LatestLocationSink) b).take();
        } else if (category == 4) {
            ((StatusTracker) b).count++;
        }
    }
}
