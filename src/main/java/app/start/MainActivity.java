package app.start;

import android.app.Activity;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.preference.PreferenceManager;

import app.callbacks.FlutterApi;
import app.callbacks.MemoryPageStore;
import app.callbacks.NavigationCodec;
import app.callbacks.NavigationMessageCodec;
import app.callbacks.PageLoader;
import app.callbacks.PointCodec;
import app.callbacks.AppInstance;
import app.vibration.VibrationPlugin;

import auth.AuthComponentFactory;

import b9.MessageChannel;

import com.google.android.libraries.geo.mapcore.renderer.EntityRenderer;
import com.google.android.libraries.navigation.internal.br.RouteOverlays;
import com.google.android.libraries.navigation.internal.bs.MapRouteData;
import com.google.android.libraries.navigation.internal.nv.RendererOptions;
import com.google.android.libraries.navigation.internal.pz.MapSurface;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;
import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory;
import com.google.android.datatransport.cct.internal.AutoValue_ClientInfo$Builder;
import com.google.android.apps.gmm.location.navigation.LocationPipeline;
import com.google.android.libraries.geo.mapcore.api.model.Point3;
import com.google.android.libraries.navigation.internal.mylocation.MyLocationController;
import com.google.android.libraries.navigation.internal.no.MapModel;
import com.google.android.libraries.navigation.internal.oj.Camera;
import com.google.android.libraries.navigation.internal.ol.CameraState;
import com.google.android.libraries.navigation.internal.ow.FrameScheduler;
import com.google.android.libraries.navigation.internal.async.AsyncResult;
import com.google.android.libraries.navigation.internal.config.GuidanceConfig;
import com.google.android.libraries.navigation.internal.events.NavigationEvent;
import com.google.android.libraries.navigation.internal.io.DispatchThread;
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
import com.google.android.libraries.navigation.internal.sa.GuidanceService;
import com.google.android.libraries.navigation.internal.time.Clock;
import com.google.android.libraries.navigation.internal.ze.DelegatingExecutorService;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Dependency;

import core.App;

import dart.DartChannel;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import y8.FlutterEngine;

/** The launcher: brings up the Flutter host and attaches the program's plugins to it. */
public class MainActivity extends Activity {
    public FlutterEngine engine;
    public final MemoryPageStore pages = new MemoryPageStore();
    public FlutterApi points;
    public FlutterApi messages;
    public EntityRenderer renderer;
    /** The map's frames, driven by the surface's GL thread. */
    public GLSurfaceView.Renderer mapFrames;
    public App app;
    public AsyncResult network;
    public GuidanceStateHolder guidanceState;
    public GuidanceSessionController guidance;
    public SchedulingConfigModule_ConfigFactory keyEvents;
    /** The app's persisted installation entry, and the transport backends found by name. */
    public AutoValue_ClientInfo$Builder installation;
    public AutoValue_ClientInfo$Builder backends;
    public LocationPipeline locationPipeline;
    public MapModel mapModel;
    public MyLocationController myLocation;
    public VoiceAlertController voice;
    /** The route shown on the map: its overlays, and the map parts they go to (labels, entities, markers). */
    public RouteOverlays routeOverlays;
    public final com.google.android.libraries.navigation.internal.no.MapLoadedState mapParts = new com.google.android.libraries.navigation.internal.no.MapLoadedState();
    public final com.google.android.libraries.navigation.internal.pt.ShownLabels labels = new com.google.android.libraries.navigation.internal.pt.ShownLabels();
    public final com.google.android.libraries.navigation.internal.nu.MarkerManager markers = new com.google.android.libraries.navigation.internal.nu.MarkerManager();
    public final com.google.android.libraries.navigation.internal.gk.NavigationSettings navigationSettings = new com.google.android.libraries.navigation.internal.gk.NavigationSettings();
    public final com.google.android.libraries.navigation.internal.bp.IncidentSelection selection = new com.google.android.libraries.navigation.internal.bp.IncidentSelection();
    /** The decorations' styles by route leg index; labels of the new labelling unless turned off. */
    public Map<Integer, List<com.google.android.libraries.navigation.internal.cy.DecorationStyle>> decorations = new HashMap<>();
    public boolean newLabeling = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppInstance.instance == null) {
            AppInstance.instance = new AppInstance();
        }
        // The program's binary messenger is the messenger role over the engine's Dart side; the
        // key-event channel is set up through it.
        DartChannel dart = new DartChannel();
        engine = new FlutterEngine(this, dart, new SchedulingConfigModule_ConfigFactory(dart));
        keyEvents = new SchedulingConfigModule_ConfigFactory(engine.messenger);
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
        app.a = getApplicationContext();
        installation = new AutoValue_ClientInfo$Builder(app, 0, 0);
        backends = new AutoValue_ClientInfo$Builder(getApplicationContext(), 0);
        // Guidance: state, session and requests each on a thread of their own; requests ask for traffic.
        guidanceState = new GuidanceStateHolder(thread("guidance-state"));
        guidance = new GuidanceSessionController(thread("guidance"),
                new GuidanceService(guidanceState, new DirectionsServer(), () -> () -> true, thread("guidance-requests")));
        RendererOptions mapOptions = new RendererOptions();
        renderer = new EntityRenderer(this, new com.google.android.libraries.navigation.internal.kc.StatisticsSink(), SystemClock::uptimeMillis, () -> mapOptions);
        renderer.renderFrame = new com.google.android.libraries.navigation.internal.ow.EntityTracker();
        // The map's camera over the display (a 30-degree field of view, at 0,0 with zoom 15: the code
        // gives none); the renderer's frames follow it.
        DisplayMetrics display = getResources().getDisplayMetrics();
        renderer.camera = new Camera(display.widthPixels, display.heightPixels, 30f, new CameraState(new Point3(), 15f, 0f, 0f, CameraState.DEFAULT_ANCHOR));
        GLSurfaceView map = new GLSurfaceView(this);
        map.setEGLContextClientVersion(2);
        map.setRenderer(mapFrames = new GLSurfaceView.Renderer() {
            public void onSurfaceCreated(GL10 unused, EGLConfig config) { renderer.resetGlContext(); }
            public void onSurfaceChanged(GL10 unused, int width, int height) { renderer.viewport = new MapSurface(width, height); }
            public void onDrawFrame(GL10 unused) { renderer.drawFrame(); }
        });
        map.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        // Queued entity changes and redraw requests wake the GL thread.
        renderer.setWakeCallback(map::requestRender);
        setContentView(map);
        locationPipeline = new LocationPipeline(this, Clock.SYSTEM, guidanceState);
        // The map over that camera, and its my-location layer on the pipeline's bus, its marker drawn in the map's frames.
        mapModel = new MapModel(renderer.camera);
        myLocation = new MyLocationController(mapModel, locationPipeline.eventBus, new FrameScheduler(renderer), DispatchThread.a);
        // Voice guidance on the app's event bus, its callbacks on the UI thread; guidance state changes reach it there.
        voice = VoiceGuidanceController.create(getApplication(), new GuidanceConfig(), new Preferences(PreferenceManager.getDefaultSharedPreferences(this)),
                locationPipeline.eventBus, Clock.SYSTEM, new VoiceSettings(), guidanceState, new DelegatingExecutorService(DispatchThread.a), thread("voice"));
        guidanceState.addListener((com.google.android.libraries.navigation.internal.rc.GuidanceModeListener) (previous, current) -> locationPipeline.eventBus.post(new NavigationEvent(current)), Runnable::run);
        mapParts.a = getResources();
        mapParts.c = new com.google.android.libraries.navigation.internal.ow.EntityFactory();
        mapParts.d = new com.google.android.libraries.navigation.internal.pt.LegacyLabels();
        // Each route the guidance service takes is shown (its server gives no path segments or incidents; zoom chosen: streets).
        guidance.service.F.b = state -> runOnUiThread(() -> showRoute(new MapRouteData(state.d,
                new com.google.android.libraries.navigation.internal.bs.PathSegments(List.of()), List.of(), true), List.of(), false, 15));
    }

    @Override
    protected void onResume() {
        super.onResume();
        locationPipeline.start();
        myLocation.start();
    }

    @Override
    protected void onPause() {
        locationPipeline.stop();
        myLocation.delegate.stop();
        super.onPause();
    }

    /** Shows the route's overlays with its incidents, in place of the route shown; a null route takes them down. */
    public synchronized void showRoute(MapRouteData route, List incidents, boolean preview, int zoom) {
        if (routeOverlays != null) {
            routeOverlays.tearDown();
        }
        routeOverlays = route == null ? null : new RouteOverlays(new com.google.android.libraries.navigation.internal.oq.CameraChanges(), route, mapParts,
                com.google.android.libraries.navigation.internal.ya.Optional.of(new com.google.android.libraries.navigation.internal.nx.MapLabelling(
                        new com.google.android.libraries.navigation.internal.ny.LabelFactory())),
                labels, this, renderer, new com.google.android.libraries.navigation.internal.cr.MarkerManagerHolder(() -> markers), true, preview, false, incidents,
                new Rect(0, 0, getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels),
                new com.google.android.libraries.navigation.internal.mb.LabelSpaceCache(), navigationSettings, newLabeling,
                new com.google.android.libraries.navigation.internal.hi.FeatureFlags(), decorations, new com.google.android.libraries.navigation.internal.cy.DecorationStyles(),
                new com.google.android.libraries.navigation.internal.eg.MapDataCache(), selection, new com.google.android.libraries.navigation.internal.cx.RouteDataProvider(), zoom);
        if (routeOverlays != null) {
            // The map's frames rebuild the route's labels; f() takes the callback back.
            renderer.addViewportChangedCallback(routeOverlays.markerRefresher = new com.google.android.libraries.navigation.internal.br.MarkerRefresher(routeOverlays));
            routeOverlays.rebuildMarkers();
        }
    }

    private static DelegatingExecutorService thread(String name) {
        return new DelegatingExecutorService(Executors.newSingleThreadExecutor(task -> new Thread(task, name)));
    }

    @Override
    protected void onDestroy() {
        showRoute(null, null, false, 0);
        engine.destroy();
        super.onDestroy();
    }
}
