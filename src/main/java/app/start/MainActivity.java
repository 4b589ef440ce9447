package app.start;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;

import app.callbacks.FlutterApi;
import app.callbacks.MemoryPageStore;
import app.callbacks.NavigationCodec;
import app.callbacks.NavigationMessageCodec;
import app.callbacks.PageLoader;
import app.callbacks.PointCodec;
import app.callbacks.t0_2;
import app.vibration.VibrationPlugin;

import auth.AuthComponentFactory;

import b9.MessageChannel;

import com.google.android.apps.gmm.location.navigation.c_2;
import com.google.android.libraries.navigation.internal.async.AsyncResult;
import com.google.android.libraries.navigation.internal.config.GuidanceConfig;
import com.google.android.libraries.navigation.internal.events.NavigationEvent;
import com.google.android.libraries.navigation.internal.io.ap;
import com.google.android.libraries.navigation.internal.preferences.Preferences;
import com.google.android.libraries.navigation.internal.state.VoiceSettings;
import com.google.android.libraries.navigation.internal.voiceguidance.VoiceAlertController;
import com.google.android.libraries.navigation.internal.voiceguidance.VoiceGuidanceController;
import com.google.android.libraries.navigation.internal.cronet.config.ConfigSupplier;
import com.google.android.libraries.navigation.internal.cronet.config.CronetInitializer;
import com.google.android.libraries.navigation.internal.cronet.config.ExecutorConfig;
import com.google.android.libraries.navigation.internal.cronet.engine.CronetEngineFactory;
import com.google.android.libraries.navigation.internal.cronet.engine.CronetEngineHolder;
import com.google.android.libraries.navigation.internal.cronet.engine.CronetEngineSetup;
import com.google.android.libraries.navigation.internal.cronet.engine.CronetOptions;
import com.google.android.libraries.navigation.internal.optional.OptionalValue;
import com.google.android.libraries.navigation.internal.provision.InstanceProvision;
import com.google.android.libraries.navigation.internal.provision.SetProvision;
import com.google.android.libraries.geo.navcore.guidance.impl.GuidanceSessionController;
import com.google.android.libraries.geo.navcore.guidance.impl.GuidanceStateHolder;
import com.google.android.libraries.navigation.internal.sa.DirectionsServer;
import com.google.android.libraries.navigation.internal.sa.ag;
import com.google.android.libraries.navigation.internal.time.Clock;
import com.google.android.libraries.navigation.internal.ze.bl;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Dependency;

import core.App;

import java.util.Collections;
import java.util.concurrent.Executors;

import y8.FlutterEngine;

/** The launcher: brings up the Flutter host and attaches the program's plugins to it. */
public class MainActivity extends Activity {
    public FlutterEngine engine;
    public final MemoryPageStore pages = new MemoryPageStore();
    public FlutterApi points;
    public FlutterApi messages;
    public App app;
    public AsyncResult network;
    public GuidanceStateHolder guidanceState;
    public GuidanceSessionController guidance;
    public c_2 locationPipeline;
    public VoiceAlertController voice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (t0_2.v0 == null) {
            t0_2.v0 = new t0_2();
        }
        engine = new FlutterEngine(this);
        engine.addPlugin(new VibrationPlugin());
        // Channel names the code doesn't give: the navigation host API's two queries, and the
        // two APIs that call into Dart with the other codecs.
        new MessageChannel<>(engine.messenger, "navigation.pageStats", NavigationCodec.INSTANCE).setMessageHandler(new PageLoader(pages, 0));
        new MessageChannel<>(engine.messenger, "navigation.docQuality", NavigationCodec.INSTANCE).setMessageHandler(new PageLoader(pages, 1));
        points = new FlutterApi(engine.messenger, "navigation.points", PointCodec.INSTANCE);
        messages = new FlutterApi(engine.messenger, "navigation.messages", NavigationMessageCodec.INSTANCE);
        // The app's components: the auth instance is built by its factory when first asked for (app name chosen).
        app = new App("[DEFAULT]");
        app.components = new ComponentRuntime(Runnable::run, Collections.emptyList(), Component.of(app, App.class),
                Component.builder(FirebaseAuth.class).add(Dependency.required(App.class)).factory(new AuthComponentFactory()).build());
        // The network engine: a 10 MiB disk cache in "http_cache" (name and size are ours), QUIC on, no hints.
        InstanceProvision absent = new InstanceProvision(OptionalValue.absent());
        ExecutorConfig net = new ExecutorConfig();
        net.backgroundExecutor = AsyncTask.THREAD_POOL_EXECUTOR;
        net.engineProvider = new CronetEngineSetup(new CronetEngineFactory(this::getApplicationContext, new SetProvision(),
                new InstanceProvision(CronetEngineHolder.INSTANCE.provide()),
                new InstanceProvision(OptionalValue.of(new CronetOptions(true, "http_cache", 10 << 20))), absent,
                new InstanceProvision(OptionalValue.of(true)), absent, new SetProvision(), new SetProvision(), absent), new SetProvision());
        new CronetInitializer(net);
        network = new ConfigSupplier(net).get();
        // Guidance: state, session and requests each on a thread of their own; requests ask for traffic.
        guidanceState = new GuidanceStateHolder(thread("guidance-state"));
        guidance = new GuidanceSessionController(thread("guidance"),
                new ag(guidanceState, new DirectionsServer(), () -> () -> true, thread("guidance-requests")));
        locationPipeline = new c_2(this, Clock.SYSTEM, guidanceState);
        // Voice guidance on the app's event bus, its callbacks on the UI thread; guidance state changes reach it there.
        voice = VoiceGuidanceController.create(getApplication(), new GuidanceConfig(), new Preferences(PreferenceManager.getDefaultSharedPreferences(this)),
                locationPipeline.s, Clock.SYSTEM, new VoiceSettings(), guidanceState, new bl(ap.a), thread("voice"));
        guidanceState.c((com.google.android.libraries.navigation.internal.rc.c_2) (previous, current) -> locationPipeline.s.a(new NavigationEvent(current)), Runnable::run);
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

    private static bl thread(String name) {
        return new bl(Executors.newSingleThreadExecutor(task -> new Thread(task, name)));
    }

    @Override
    protected void onDestroy() {
        engine.destroy();
        super.onDestroy();
    }
}
