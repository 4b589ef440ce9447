/*
 * Starts MainActivity under Robolectric and prints one line for each part it set up: attached
 * plugins, handled channels, the key-event clock, the Firebase auth instance, the network engine,
 * guidance, the installation file, the transport backend, a drawn map frame, the location
 * pipeline, the map camera and voice guidance. It asserts nothing and is run for its output.
 */
package app.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.android.libraries.navigation.internal.io.DispatchThread;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.ServiceStarter;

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
        // Copying the keys into a TreeSet prints the channel names sorted, so the output does not
        // depend on the map's iteration order.
        for (String channel : new java.util.TreeSet<>(engine.dart.hostHandlers.keySet())) {
            System.out.println("channel handled: " + channel);
        }
        System.out.println("key events on: " + ((ServiceStarter) activity.keyEvents.clockProvider).name);
        System.out.println("component built: " + FirebaseAuth.getInstance(activity.app).getClass().getName());
        // join blocks until the network engine is built, and the cast expects the extended engine.
        http.ExtendedHttpEngine network = (http.ExtendedHttpEngine) activity.network.join();
        System.out.println("network engine: cache mode " + network.cacheMode + ", " + network.cacheSize + " bytes in "
                + network.storagePath + ", QUIC " + (network.quicEnabled ? "on" : "off"));
        System.out.println("guidance session started, state " + activity.guidanceState.mode());
        System.out.println("installation file: " + activity.installation.getInstallationFile().getName());
        System.out.println("transport backend \"cct\": " + activity.backends.getBackendFactory("cct").getClass().getName());
        // The map surface's GL thread: a new context, a 1080 x 1920 surface, one frame.
        activity.mapFrames.onSurfaceCreated(null, null);
        activity.mapFrames.onSurfaceChanged(null, 1080, 1920);
        activity.mapFrames.onDrawFrame(null);
        // The three surface callbacks ran with null GL objects, and these counts come from the
        // calls GlDevice recorded while they ran.
        System.out.println("map frame drawn: " + gl.GlDevice.calls("glLinkProgram").size() + " GL programs linked, "
                + gl.GlDevice.calls("glViewport") + ", " + gl.GlDevice.calls.size() + " GL calls recorded");
        // Waiting on an empty task scheduled on the location dispatcher makes sure that dispatcher
        // has run a task before the pipeline's state is read.
        DispatchThread.LOCATION_DISPATCHER.schedule(() -> { }, 0).get();
        System.out.println("location pipeline running: " + !activity.locationPipeline.stopped);
        System.out.println("map camera at " + activity.mapModel.camera().getState().center + ", zoom " + activity.mapModel.camera().getState().zoom
                + "; my-location auto-pan " + activity.myLocation.delegate.getAutoPanMode());
        System.out.println("voice guidance created: " + activity.voice.getClass().getSimpleName());
    }
}
