package app.start;

import android.app.Activity;
import android.os.Bundle;

import app.callbacks.FlutterApi;
import app.callbacks.MemoryPageStore;
import app.callbacks.NavigationCodec;
import app.callbacks.NavigationMessageCodec;
import app.callbacks.PageLoader;
import app.callbacks.PointCodec;
import app.vibration.VibrationPlugin;

import b9.MessageChannel;

import com.google.android.libraries.geo.navcore.guidance.impl.GuidanceSessionController;
import com.google.android.libraries.geo.navcore.guidance.impl.GuidanceStateHolder;
import com.google.android.libraries.navigation.internal.sa.DirectionsServer;
import com.google.android.libraries.navigation.internal.sa.ag;
import com.google.android.libraries.navigation.internal.ze.bl;

import java.util.concurrent.Executors;

import y8.FlutterEngine;

/** The launcher: brings up the Flutter host and attaches the program's plugins to it. */
public class MainActivity extends Activity {
    public FlutterEngine engine;
    public final MemoryPageStore pages = new MemoryPageStore();
    public FlutterApi points;
    public FlutterApi messages;
    public GuidanceStateHolder guidanceState;
    public GuidanceSessionController guidance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new FlutterEngine(this);
        engine.addPlugin(new VibrationPlugin());
        // Channel names the code doesn't give: the navigation host API's two queries, and the
        // two APIs that call into Dart with the other codecs.
        new MessageChannel<>(engine.messenger, "navigation.pageStats", NavigationCodec.INSTANCE).setMessageHandler(new PageLoader(pages, 0));
        new MessageChannel<>(engine.messenger, "navigation.docQuality", NavigationCodec.INSTANCE).setMessageHandler(new PageLoader(pages, 1));
        points = new FlutterApi(engine.messenger, "navigation.points", PointCodec.INSTANCE);
        messages = new FlutterApi(engine.messenger, "navigation.messages", NavigationMessageCodec.INSTANCE);
        // Guidance: state, session and requests each on a thread of their own; requests ask for traffic.
        guidanceState = new GuidanceStateHolder(thread("guidance-state"));
        guidance = new GuidanceSessionController(thread("guidance"),
                new ag(guidanceState, new DirectionsServer(), () -> () -> true, thread("guidance-requests")));
    }

    private static bl thread(String name) {
        return new bl(Executors.newSingleThreadExecutor(task -> new Thread(task, name)));
    }

    @Override
    protected void onDestroy() {
        engine.destroy();
        super.onDestroy();
    }
}
