package s3;

import com.google.android.libraries.navigation.internal.io.DispatchThread;
import com.google.android.libraries.navigation.internal.ir.EventSubscriber;
import com.google.android.libraries.navigation.internal.it.BusEvent;

/** Subscriber for the pipeline's s3 stages: 0 the location sink, 4 the status tracker, 5 the callback holder. */
public final class i_2 extends EventSubscriber {
    private final int category;

    public i_2(Class eventClass, Object target, DispatchThread thread, int category) {
        super(eventClass, target, thread);
        this.category = category;
    }

    @Override
    public void deliver(BusEvent event) {
        if (category == 0) {
            ((h_2) b).take();
        } else if (category == 4) {
            ((s_2) b).count++;
        }
    }
}
