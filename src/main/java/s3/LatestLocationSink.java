package s3;

import com.google.android.libraries.navigation.internal.locationmodel.NavLocation;
import java.util.function.Consumer;

/** Keeps the newest location that the inertials monitor produced until the pipeline takes it. */
public final class LatestLocationSink implements Consumer<NavLocation> {
    public NavLocation a;

    @Override
    public synchronized void accept(NavLocation location) {
        a = location;
    }

    public synchronized NavLocation take() {
        NavLocation location = a;
        a = null;
        return location;
    }
}
