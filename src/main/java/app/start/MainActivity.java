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

import com.google.android.apps.gmm.location.navigation.c_2;
import com.google.android.libraries.navigation.internal.time.Clock;

import b9.MessageChannel;

import y8.FlutterEngine;

/** The launcher: brings up the Flutter host and attaches the program's plugins to it. */
public class MainActivity extends Activity {
    public FlutterEngine engine;
    public final MemoryPageStore pages = new MemoryPageStore();
    public FlutterApi points;
    public FlutterApi messages;
    public c_2 locationPipeline;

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
        locationPipeline = new c_2(this, Clock.SYSTEM);
    }

    @Override
    protected void onResume() {
        super.onResume();
        locationPipeline.start();
    }

    @Override
    protected void onPause() {
        locationPipeline.stop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        engine.destroy();
        super.onDestroy();
    }
}
