package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.ir.EventBus;
import com.google.android.libraries.navigation.internal.locationdata.LocationProvider;
import com.google.android.libraries.navigation.internal.locationmodel.NavLocation;
import com.google.android.libraries.navigation.internal.time.Clock;
import com.google.android.libraries.navigation.internal.ye.NamedLogger;
import java.nio.ByteBuffer;
import java.util.function.Consumer;

/** Feeds the native inertials monitor and hands the locations it estimates to the sink. */
public final class InertialsMonitor {
    public static final NamedLogger logger = NamedLogger.forName(InertialsMonitor.class.getName());

    /** The monitor's settings. */
    public static final class Config {
        public final Params params = new Params();

        public Params params() {
            return params;
        }
    }

    /** Settings groups. */
    public static final class Params {
        public final Flags flags = new Flags();
    }

    /** Switches of the native monitor. */
    public static final class Flags {
        public boolean aP;
    }

    public final Config config;
    public final Clock clock;
    public final InertialsMonitorJni jni;
    public final EventBus eventBus;
    public final Consumer<NavLocation> locationSink;
    /** When the monitor started. */
    public long startTimeMillis;
    /** The pipeline while it runs. */
    public LocationPipeline pipeline;
    public long lastStateSaveMillis;

    public InertialsMonitor(Config config, Clock clock, InertialsMonitorJni jni, EventBus eventBus, Consumer<NavLocation> locationSink) {
        this.config = config;
        this.clock = clock;
        this.jni = jni;
        this.eventBus = eventBus;
        this.locationSink = locationSink;
    }

    /** Reads an estimated location: time, latitude and longitude; null or other bytes give null. */
    public NavLocation parseLocation(byte[] bytes) {
        if (bytes == null || bytes.length != 24) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        return new NavLocation(LocationProvider.FUSED, buffer.getLong(), buffer.getDouble(), buffer.getDouble());
    }
}
