package app.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import y8.FlutterEngine;

/** Starts the program as Android does and prints what it set going: `mvn -q test -Dtest=MainActivityExample`. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityExample {
    @Test
    public void start() {
        FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().engine;
        for (Object plugin : engine.plugins) {
            System.out.println("plugin attached: " + plugin.getClass().getName());
        }
        for (String channel : new java.util.TreeSet<>(engine.messenger.hostHandlers.keySet())) {
            System.out.println("channel handled: " + channel);
        }
    }
}
