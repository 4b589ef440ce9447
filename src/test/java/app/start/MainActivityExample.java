package app.start;

import com.google.android.libraries.navigation.internal.io.ap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import y8.FlutterEngine;

/** Starts the program as Android does and prints what it set going: `mvn -q test -Dtest=MainActivityExample`. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityExample {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FlutterEngine engine = activity.engine;
        for (Object plugin : engine.plugins) {
            System.out.println("plugin attached: " + plugin.getClass().getName());
        }
        for (String channel : new java.util.TreeSet<>(engine.messenger.hostHandlers.keySet())) {
            System.out.println("channel handled: " + channel);
        }
        ap.LOCATION_DISPATCHER.schedule(() -> { }, 0).get();
        System.out.println("location pipeline running: " + !activity.locationPipeline.M);
    }
}
