/*
 * Coordinates voice alerts: it holds audio focus, alert and playback state and volume levels, and
 * leaves route switching to a RemoteAudioRouteController over a media router. setAlertState and
 * setPlaybackState queue tasks on a SequentialExecutor wrapping the background executor, and
 * callables submitted to that same executor read the fields, so reads and writes keep submission
 * order. decideAlert and start both combine the playback check and the response-state check before
 * acting. Focus loss, stopPlaybackRoute and VolumeController.onFocusLost all end in
 * abandonAudioFocus, which queues NEVER_PLAY_ALERT.
 */
package com.google.android.libraries.navigation.internal.voiceguidance;

import android.app.Application;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import com.google.android.libraries.navigation.internal.config.GuidanceConfig;
import com.google.android.libraries.navigation.internal.events.NavigationEvent;
import com.google.android.libraries.navigation.internal.io.DispatchThread;
import com.google.android.libraries.navigation.internal.ir.EventBus;
import com.google.android.libraries.navigation.internal.playback.PlaybackState;
import com.google.android.libraries.navigation.internal.preferences.Preferences;
import com.google.android.libraries.navigation.internal.prompt.PromptProperties;
import com.google.android.libraries.navigation.internal.prompt.PromptType;
import com.google.android.libraries.navigation.internal.rc.GuidanceStateProvider;
import com.google.android.libraries.navigation.internal.state.VoiceSettings;
import com.google.android.libraries.navigation.internal.time.Clock;
import com.google.android.libraries.navigation.internal.yc.OrderedMapBuilder;
import com.google.android.libraries.navigation.internal.ze.Futures;
import com.google.android.libraries.navigation.internal.ze.SettableFuture;
import com.google.android.libraries.navigation.internal.ze.DelegatingExecutorService;
import com.google.android.libraries.navigation.internal.ze.SequentialExecutor;
import com.google.android.libraries.navigation.internal.ze.FutureTransforms;

import i1.MediaRouter;
import i1.RouteInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class VoiceGuidanceController implements AudioManager.OnAudioFocusChangeListener, VoiceAlertController {
    /**
     * One minute; RecentAlertCheck reports false once the last alert is at least this old.
     */
    static final long ALERT_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(1);
    public static final int defaultCode = 0;
    public final Application application;
    public final Clock clock;
    /**
     * Listener for focus loss and alert readiness; may be null, and each use in this package
     * checks for that.
     */
    public GuidanceListener callback;
    private final GuidanceConfig settings;
    public final Preferences preferences;
    /**
     * Starts as NEVER_PLAY_ALERT; setAlertState changes it through a queued task and callables on
     * sequentialExecutor read it.
     */
    public AlertState alertState;
    public final AudioRouteController routeController;
    public final AudioManager audioManager;
    private final VoiceSettings voiceSettings;
    private final GuidanceStateProvider navigationState;
    /**
     * Runs its tasks one at a time in submission order on top of backgroundExecutor, which orders
     * state updates before later reads.
     */
    public final Executor sequentialExecutor;
    public final DelegatingExecutorService backgroundExecutor;

    private static final com.google.android.libraries.navigation.internal.ye.NamedLogger logger = com.google.android.libraries.navigation.internal.ye.NamedLogger.forName("com.google.android.libraries.navigation.internal.ro.bo");
    /**
     * Created with the controller and handed to the route controller in create(), after start(1)
     * has been called.
     */
    final VolumeController volumeController = new VolumeController(this);
    /**
     * Volume steps still to apply to the music stream; restoreVolume adds it and resets it to 0,
     * and AlertDecider treats a muted route as never-play only while it is 0.
     */
    public final AtomicInteger pendingVolumeDelta = new AtomicInteger(0);
    public final DelegatingExecutorService callbackExecutor;
    /**
     * Last focus request built on Android O and later, kept so abandonAudioFocus releases the same
     * request.
     */
    private AudioFocusRequest focusRequest;
    public PlaybackState playbackState;
    /**
     * Last level passed to applyVolume; with currentLevelFlags it decides whether SessionCallable
     * builds an event.
     */
    public int currentLevel;
    public int currentLevelFlags;
    public volatile long lastUpdateTime;
    public final EventBus dispatcher;
    public int focusMode;

    /**
     * Builds a controller bound to the application's media router, registers it for
     * NavigationEvent on the dispatcher and starts it with requestId 1; throws
     * IllegalArgumentException when application is null.
     */
    public static VoiceAlertController create(Application application, GuidanceConfig guidanceConfig, Preferences preferences, EventBus eventDispatcher, Clock clock, VoiceSettings voiceSettings, GuidanceStateProvider navigationState, DelegatingExecutorService callbackExecutor, DelegatingExecutorService backgroundExecutor) {
        if (application != null) {
            MediaRouter.checkCallingThread();
            // The shared GlobalMediaRouter is created once, from the application context.
            if (MediaRouter.globalRouter == null) {
                Context applicationContext = application.getApplicationContext();
                MediaRouter.globalRouter = new i1.GlobalMediaRouter(applicationContext);
            }
            MediaRouter router;
            ArrayList routers = MediaRouter.globalRouter.routers;
            int size = routers.size();
            // Reuse the router already bound to this application, dropping cleared references.
            while (true) {
                // The list is walked from the end, so removing a cleared entry at index size does
                // not shift the entries still to visit.
                size--;
                if (size < 0) {
                    router = new MediaRouter(application);
                    routers.add(new WeakReference(router));
                    break;
                }
                MediaRouter existing = (MediaRouter) ((WeakReference) routers.get(size)).get();
                if (existing == null) {
                    routers.remove(size);
                } else if (existing.context == application) {
                    router = existing;
                    break;
                }
            }
            RemoteAudioRouteController remoteRouteController = new RemoteAudioRouteController(preferences, router);
            VoiceGuidanceController voiceGuidanceController = new VoiceGuidanceController(application, guidanceConfig, preferences, eventDispatcher, clock, remoteRouteController, voiceSettings, navigationState, callbackExecutor, backgroundExecutor);
            EventBus dispatcher = voiceGuidanceController.dispatcher;
            OrderedMapBuilder handlers = new OrderedMapBuilder();
            handlers.put(NavigationEvent.class, new NavigationEventHandler(NavigationEvent.class, voiceGuidanceController, DispatchThread.a));
            dispatcher.register(voiceGuidanceController, handlers.build());
            // start(1) is called before the route controller gets its volumeController on the next
            // line.
            voiceGuidanceController.start(1);
            ((RemoteAudioRouteController) voiceGuidanceController.routeController).volumeController = voiceGuidanceController.volumeController;
            return voiceGuidanceController;
        }
        throw new IllegalArgumentException("context must not be null");
    }

    /**
     * Returns true when playback can stop now and releases audio focus; returns false when it
     * instead switched back to pendingRoute, keeping focus.
     */
    @Override // com.google.android.libraries.navigation.internal.voiceguidance.VoiceAlertController
    public final boolean stopPlaybackRoute() {
        DispatchThread.a.checkCurrentThread();
        RemoteAudioRouteController controller = (RemoteAudioRouteController) this.routeController;
        RouteInfo pendingRoute = controller.pendingRoute;
        int routeState = controller.routeState;
        boolean rerouted = false;
        // Only routeState 3 with a remembered route leads to a route check; any other state stops
        // at once.
        if (routeState == 3 && pendingRoute != null) {
            controller.router.getClass();
            MediaRouter.checkCallingThread();
            RouteInfo selectedRoute = MediaRouter.getGlobalRouter().selectedRoute;
            if (selectedRoute != null) {
                String routeId = pendingRoute.id;
                // Routes are compared by id: when the remembered route is already selected, state
                // becomes 1 and pendingRoute is cleared.
                if (selectedRoute.id.equals(routeId)) {
                    controller.routeState = 1;
                    controller.pendingRoute = null;
                } else {
                    // Otherwise state becomes 4 and the remembered route is selected again, with
                    // pendingRoute kept.
                    controller.routeState = 4;
                    controller.router.getClass();
                    MediaRouter.checkCallingThread();
                    MediaRouter.getGlobalRouter().selectRoute(pendingRoute, 3);
                    rerouted = true;
                }
            } else {
                throw new IllegalStateException("There is no currently selected route.  The media router has not yet been fully initialized.");
            }
        }
        boolean stopped = !rerouted;
        if (stopped) {
            abandonAudioFocus();
        }
        return stopped;
    }

    /**
     * Starts with alertState NEVER_PLAY_ALERT and focusMode 1; sequentialExecutor is built on
     * backgroundExecutor, so both share its threads.
     */
    public VoiceGuidanceController(Application application, GuidanceConfig guidanceConfig, Preferences preferences, EventBus eventDispatcher, Clock clock, AudioRouteController audioRouteController, VoiceSettings voiceSettings, GuidanceStateProvider navigationState, DelegatingExecutorService callbackExecutor, DelegatingExecutorService backgroundExecutor) {
        this.application = application;
        this.settings = guidanceConfig;
        this.preferences = preferences;
        this.dispatcher = eventDispatcher;
        this.clock = clock;
        this.routeController = audioRouteController;
        this.audioManager = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
        this.voiceSettings = voiceSettings;
        this.navigationState = navigationState;
        this.callbackExecutor = callbackExecutor;
        this.sequentialExecutor = new SequentialExecutor(backgroundExecutor);
        this.backgroundExecutor = backgroundExecutor;
        this.alertState = AlertState.NEVER_PLAY_ALERT;
        this.focusMode = 1;
    }

    private final SettableFuture getPlaybackStateAsync() {
        return Futures.submit(new PlaybackStateCallable(this), this.sequentialExecutor);
    }

    /**
     * Maps the playback state to whether a RESPONSE prompt is being processed; the prompt type is
     * read from the listener at call time, or null without one, which always gives false.
     */
    private final SettableFuture getRouteStateAsync() {
        PromptType promptType;
        GuidanceListener listener = this.callback;
        if (listener == null) {
            promptType = null;
        } else {
            promptType = listener.getPromptType();
        }
        return FutureTransforms.transform(getPlaybackStateAsync(), new ResponseStateFilter(promptType), this.backgroundExecutor);
    }

    /**
     * Waits for both checks to succeed, combines them through DecisionInputsCallable and hands the
     * result to AlertDecisionFunction for this prompt type; a failure of either check fails the
     * returned future.
     */
    @Override // com.google.android.libraries.navigation.internal.voiceguidance.VoiceAlertController
    public final SettableFuture decideAlert(PromptType promptType) {
        SettableFuture checkPlaybackState = checkPlaybackState();
        SettableFuture routeStateAsync = getRouteStateAsync();
        return FutureTransforms.transformAsync(Futures.whenAllSucceed(checkPlaybackState, routeStateAsync).call(new DecisionInputsCallable(checkPlaybackState, routeStateAsync), this.backgroundExecutor), new AlertDecisionFunction(this, promptType), this.backgroundExecutor);
    }

    /**
     * StartTask is queued first, so it runs on the sequential executor before the state reads that
     * the two checks submit; ConditionCallback also runs there and may apply volume level
     * requestId.
     */
    @Override // com.google.android.libraries.navigation.internal.voiceguidance.VoiceAlertController
    public final void start(int requestId) {
        this.sequentialExecutor.execute(new StartTask(this, requestId));
        SettableFuture checkPlaybackState = checkPlaybackState();
        SettableFuture routeStateAsync = getRouteStateAsync();
        Futures.addCallback(Futures.whenAllSucceed(checkPlaybackState, routeStateAsync).call(new StartConditionCallable(checkPlaybackState, routeStateAsync), this.backgroundExecutor), new ConditionCallback(this, requestId), this.sequentialExecutor);
    }

    /**
     * Future of false for null or idle playback, otherwise of whether the last alert is under a
     * minute old; a stale result also resets playback to IDLE.
     */
    public final SettableFuture checkPlaybackState() {
        return FutureTransforms.transformAsync(getPlaybackStateAsync(), new PlaybackStateMapper(this), this.backgroundExecutor);
    }

    /**
     * Releases focus the way it was requested: the stored AudioFocusRequest on O and later, the
     * listener form before O or when no request was stored. Always queues NEVER_PLAY_ALERT
     * afterwards.
     */
    public final void abandonAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest audioFocusRequest = this.focusRequest;
            if (audioFocusRequest != null) {
                com.dexterous.flutterlocalnotifications.AudioFocusApi26.v(this.audioManager, audioFocusRequest);
            } else {
                this.audioManager.abandonAudioFocus(this);
            }
        } else {
            this.audioManager.abandonAudioFocus(this);
        }
        setAlertState(AlertState.NEVER_PLAY_ALERT);
    }

    /**
     * Queues the change on the sequential executor rather than writing alertState directly, so it
     * stays ordered with the callables that read it.
     */
    public final void setAlertState(AlertState state) {
        this.sequentialExecutor.execute(new AlertStateTask(this, state));
    }

    /**
     * Queued the same way as setAlertState, ordering it with PlaybackStateCallable reads.
     */
    public final void setPlaybackState(PlaybackState state) {
        this.sequentialExecutor.execute(new PlaybackStateTask(this, state));
    }

    /**
     * Requests focus of kind focusGain with attributes chosen from the prompt's usage and returns
     * true only when it is granted. On O and later the request is stored in focusRequest before
     * asking, so abandonAudioFocus releases it even after a refusal.
     */
    public final boolean requestAudioFocus(PromptType promptType, int focusGain) {
        AudioFocusRequest audioFocusRequest;
        int result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest.Builder builder = com.dexterous.flutterlocalnotifications.AudioFocusApi26.i(focusGain);
            // usage is shifted to a zero-based index: 1 gives navigation guidance, 2 assistant and
            // 3 notification event, each with speech content; any other value leaves usage and
            // content type at 0.
            int category = ((PromptProperties) promptType.properties).usage - 1;
            int usage = 0;
            int contentType = 0;
            if (category != 0) {
                if (category != 1) {
                    if (category == 2) {
                        usage = AudioAttributes.USAGE_NOTIFICATION_EVENT;
                        contentType = AudioAttributes.CONTENT_TYPE_SPEECH;
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    usage = AudioAttributes.USAGE_ASSISTANT;
                    contentType = AudioAttributes.CONTENT_TYPE_SPEECH;
                }
            } else {
                usage = AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE;
                contentType = AudioAttributes.CONTENT_TYPE_SPEECH;
            }
            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(usage).setContentType(contentType).build();
            builder.setAudioAttributes(attributes);
            builder.setOnAudioFocusChangeListener(this);
            audioFocusRequest = builder.build();
            this.focusRequest = audioFocusRequest;
            result = this.audioManager.requestAudioFocus(audioFocusRequest);
        } else {
            // Before O, focus is requested for the music stream with this object as listener.
            result = this.audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, focusGain);
        }
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * Records and dispatches a level only when it differs from currentLevel: applyVolume(1, 1)
     * twice queues one VolumeLevelTask, and the flags of the repeated call are ignored.
     */
    public final void applyVolume(int level, int flags) {
        if (level != this.currentLevel) {
            this.currentLevel = level;
            this.currentLevelFlags = flags;
            this.backgroundExecutor.execute(new VolumeLevelTask(this, level, flags));
        }
    }

    /**
     * Only permanent or transient loss ends the alert; may-duck loss and gains are ignored. The
     * listener is told before focus is abandoned and the alert state reset.
     */
    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        if (focusChange != AudioManager.AUDIOFOCUS_LOSS && focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            return;
        }
        GuidanceListener listener = this.callback;
        if (listener != null) {
            listener.onAudioFocusLost();
        }
        abandonAudioFocus();
    }
}
