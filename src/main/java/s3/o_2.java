package s3;

import android.content.Context;
import com.google.android.libraries.navigation.internal.ir.EventBus;
import com.google.android.libraries.navigation.internal.metrics.MetricRegistry;
import com.google.android.libraries.navigation.internal.time.Clock;

/** A stage of the pipeline with the bus, the metrics and the clock. */
public final class o_2 {
    public final Context a;
    public final EventBus b;
    public final MetricRegistry c;
    public final Clock d;

    public o_2(Context a, EventBus b, MetricRegistry c, Clock d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
