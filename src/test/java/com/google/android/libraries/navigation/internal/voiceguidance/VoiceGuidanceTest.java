/*
 * Robolectric tests that start MainActivity and drive its VoiceGuidanceController through alert
 * decisions, audio focus, remote media routes, volume and playback state. They check the results
 * on the shadowed AudioManager and on the controller's fields. Work passes between the
 * controller's sequential executor and the main looper, so the helpers wait on futures while
 * idling the looper, and settle repeats this so chained hand-offs finish before any assertion.
 * listen installs a GuidanceListener whose callbacks append to told, and tests compare that list
 * afterwards.
 */
package com.google.android.libraries.navigation.internal.voiceguidance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.os.Looper;

import app.start.MainActivity;

import com.google.android.libraries.navigation.internal.io.DispatchThread;
import com.google.android.libraries.navigation.internal.ir.EventSubscriber;
import com.google.android.libraries.navigation.internal.it.BusEvent;
import com.google.android.libraries.navigation.internal.playback.PlaybackState;
import com.google.android.libraries.navigation.internal.prompt.PromptType;
import com.google.android.libraries.navigation.internal.rc.GuidanceState;
import com.google.android.libraries.navigation.internal.rc.GuidanceMode;
import com.google.android.libraries.navigation.internal.sn.CruisingState;
import com.google.android.libraries.navigation.internal.volume.VolumeLevelEvent;
import com.google.android.libraries.navigation.internal.ze.Futures;
import com.google.android.libraries.navigation.internal.ze.SettableFuture;

import i1.MediaRouter;
import i1.RouteInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioManager;

@RunWith(RobolectricTestRunner.class)
public class VoiceGuidanceTest {
    private MainActivity activity;
    private VoiceGuidanceController voice;
    private AudioManager audio;
    private ShadowAudioManager shadowAudio;
    /**
     * Records the listener callbacks in order as "ready", "cancelled" and "focus lost"; the route,
     * focus and volume tests compare the whole list.
     */
    private final List<String> told = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // Clears the static global router before the activity is built, so a route one test
        // selects is not left in it for the next test.
        MediaRouter.globalRouter = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        voice = (VoiceGuidanceController) activity.voice;
        audio = activity.getSystemService(AudioManager.class);
        shadowAudio = shadowOf(audio);
        // Lets the work queued during the activity's setup finish before any test reads state.
        settle();
    }

    /**
     * Spins until the future completes, idling the main looper on each pass because work posted
     * there runs only when the test idles it; the 1 ms sleep gives the background threads time to
     * run.
     */
    private static Object await(SettableFuture future) throws Exception {
        while (!future.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(1);
        }
        return future.get();
    }

    /** Lets the tasks that the voice, background and UI threads pass each other run out. */
    private void settle() throws Exception {
        // Runs four rounds, each waiting for a no-op submitted to the sequential executor and then
        // idling the main looper, so a task that hops between executor and looper a few times
        // still finishes.
        for (int i = 0; i < 4; i++) {
            await(Futures.submit(() -> null, voice.sequentialExecutor));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Replaces any earlier callback, so it must be called before the decision it should hear; the
     * listener reports promptType as its prompt type.
     */
    private void listen(PromptType promptType) {
        voice.callback = new GuidanceListener() {
            @Override
            public PromptType getPromptType() {
                return promptType;
            }

            @Override
            public void onAlertReady() {
                told.add("ready");
            }

            @Override
            public void onAlertCancelled() {
                told.add("cancelled");
            }

            @Override
            public void onAudioFocusLost() {
                told.add("focus lost");
            }
        };
    }

    /**
     * Waits for decideAlert's future and then settles, so the listener calls and state changes
     * that follow the decision are done before the test looks.
     */
    private AlertState decide(PromptType promptType) throws Exception {
        AlertState state = (AlertState) await(voice.decideAlert(promptType));
        settle();
        return state;
    }

    private RemoteAudioRouteController routes() {
        return (RemoteAudioRouteController) voice.routeController;
    }

    /** Publishes a guidance state through the guidance core and waits for the playback state it makes. */
    private void guidance(GuidanceMode mode, PlaybackState expected) throws Exception {
        // The published state always carries GuidanceMode.OFF; the mode argument only chooses
        // whether a CruisingState (any mode but OFF) or null (OFF) is sent.
        activity.guidanceState.publishState(GuidanceState.of(GuidanceMode.OFF, null, mode == GuidanceMode.OFF ? null : new CruisingState(null)));
        // Polls up to 5000 times for the expected playback state and returns quietly on timeout,
        // so callers assert the state themselves afterwards.
        for (int i = 0; i < 5000 && voice.playbackState != expected; i++) {
            settle();
            Thread.sleep(1);
        }
    }

    @Test
    public void theStartCreatesTheControllerAndGuidanceStateReachesIt() throws Exception {
        // The controller and its route controller share one volume controller, and the volume
        // level starts at 1.
        assertSame(voice.volumeController, routes().volumeController);
        assertEquals(1, voice.currentLevel);
        // A second controller built with the same bus, clock and executors picks up the same
        // router as the first.
        assertSame(routes().router, ((RemoteAudioRouteController) ((VoiceGuidanceController) VoiceGuidanceController.create(
                activity.getApplication(), null, null, activity.locationPipeline.eventBus, voice.clock, null, null, voice.callbackExecutor,
                voice.backgroundExecutor)).routeController).router);
        // create rejects an all-null argument list with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> VoiceGuidanceController.create(null, null, null, null, null, null, null, null, null));

        // Cruising moves playback to PROCESSING and stamps lastUpdateTime within the last ten
        // seconds; publishing without a CruisingState returns it to IDLE.
        guidance(GuidanceMode.CRUISING, PlaybackState.PROCESSING);
        assertEquals(PlaybackState.PROCESSING, voice.playbackState);
        assertTrue(System.currentTimeMillis() - voice.lastUpdateTime < 10_000);
        guidance(GuidanceMode.OFF, PlaybackState.IDLE);
        assertEquals(PlaybackState.IDLE, voice.playbackState);
    }

    @Test
    public void onThePhonesRouteAnAlertGetsFocusWithItsPromptsUsage() throws Exception {
        // On the phone's own route a guidance prompt is ready at once, asking focus with hint 3
        // (AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK) and usage 12
        // (USAGE_ASSISTANCE_NAVIGATION_GUIDANCE).
        assertEquals(AlertState.READY_TO_PLAY_ALERT, decide(PromptType.GUIDANCE));
        ShadowAudioManager.AudioFocusRequest request = shadowAudio.getLastAudioFocusRequest();
        assertEquals(3, request.durationHint);
        assertEquals(12, request.audioFocusRequest.getAudioAttributes().getUsage());
        assertEquals(AlertState.READY_TO_PLAY_ALERT, voice.alertState);

        // A response prompt asks instead with hint 4 (AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE) and
        // usage 16 (USAGE_ASSISTANT).
        assertEquals(AlertState.READY_TO_PLAY_ALERT, decide(PromptType.RESPONSE));
        assertEquals(4, shadowAudio.getLastAudioFocusRequest().durationHint);
        assertEquals(16, shadowAudio.getLastAudioFocusRequest().audioFocusRequest.getAudioAttributes().getUsage());

        // A refused focus request makes the alert NEVER_PLAY_ALERT.
        shadowAudio.setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        assertEquals(AlertState.NEVER_PLAY_ALERT, decide(PromptType.GUIDANCE));

        // In call mode the same refusal still gives READY_TO_PLAY_ALERT, so during a call the
        // focus result does not block the alert.
        audio.setMode(AudioManager.MODE_IN_CALL);
        shadowAudio.setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        assertEquals(AlertState.READY_TO_PLAY_ALERT, decide(PromptType.GUIDANCE));
    }

    @Test
    public void whilePlaybackIsBusyOnlyTheResponseMayPlay() throws Exception {
        // While playback is PROCESSING, a guidance prompt is refused without any new focus
        // request, as the unchanged last request shows; arming a granted response first shows that
        // the refusal does not come from focus.
        guidance(GuidanceMode.CRUISING, PlaybackState.PROCESSING);
        shadowAudio.setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        ShadowAudioManager.AudioFocusRequest requested = shadowAudio.getLastAudioFocusRequest();
        assertEquals(AlertState.NEVER_PLAY_ALERT, decide(PromptType.GUIDANCE));
        assertSame(requested, shadowAudio.getLastAudioFocusRequest());

        // A response prompt, with a listener of the same type, is still allowed while playback is
        // busy.
        listen(PromptType.RESPONSE);
        assertEquals(AlertState.READY_TO_PLAY_ALERT, decide(PromptType.RESPONSE));
    }

    @Test
    public void onARemoteRouteTheAlertWaitsForTheSwitchAndStopSwitchesBack() throws Exception {
        listen(PromptType.GUIDANCE);
        // Selects a remote route, sets stream 3 (STREAM_MUSIC) to an audible 5 and clears
        // pendingVolumeDelta, so no leftover volume change runs during the decision.
        RouteInfo cast = new RouteInfo("CAST", 5);
        MediaRouter.getGlobalRouter().selectRoute(cast, 0);
        audio.setStreamVolume(3, 5, 0);
        voice.pendingVolumeDelta.set(0);

        // On the remote route the decision waits. Focus is asked with hint 4, playback switches to
        // the router's default route, and the cast route is kept as pendingRoute with routeState
        // 3. After settling, the alert turns ready and the listener hears "ready" once.
        assertEquals(AlertState.WAIT_TO_PLAY_ALERT, decide(PromptType.GUIDANCE));
        assertEquals(4, shadowAudio.getLastAudioFocusRequest().durationHint);
        assertSame(MediaRouter.getGlobalRouter().defaultRoute, MediaRouter.getGlobalRouter().selectedRoute);
        assertSame(cast, routes().pendingRoute);
        assertEquals(3, routes().routeState);
        assertEquals(AlertState.READY_TO_PLAY_ALERT, voice.alertState);
        assertEquals(Collections.singletonList("ready"), told);

        // The first stopPlaybackRoute returns false and switches back to the pending cast route,
        // leaving routeState 1 and no pending route. After settling, the alert is NEVER_PLAY_ALERT
        // and the last focus request has been abandoned.
        assertFalse(voice.stopPlaybackRoute());
        assertSame(cast, MediaRouter.getGlobalRouter().selectedRoute);
        assertEquals(1, routes().routeState);
        assertNull(routes().pendingRoute);
        settle();
        assertEquals(AlertState.NEVER_PLAY_ALERT, voice.alertState);
        assertSame(shadowAudio.getLastAudioFocusRequest().audioFocusRequest, shadowAudio.getLastAbandonedAudioFocusRequest());

        // With nothing left to switch back, a second call returns true; called off the main thread
        // it throws IllegalStateException, unwrapped here from the ExecutionException.
        assertTrue(voice.stopPlaybackRoute());
        assertThrows(IllegalStateException.class, () -> {
            try {
                Executors.newSingleThreadExecutor().submit(voice::stopPlaybackRoute).get();
            } catch (java.util.concurrent.ExecutionException e) {
                throw e.getCause();
            }
        });
    }

    @Test
    public void aMutedRemoteRouteNeverPlaysAndASwitchElsewhereCancels() throws Exception {
        listen(PromptType.GUIDANCE);
        MediaRouter.getGlobalRouter().selectRoute(new RouteInfo("CAST", 5), 0);
        // A stream volume of 0 on a remote route makes the prompt NEVER_PLAY_ALERT without any
        // focus request.
        audio.setStreamVolume(3, 0, 0);
        voice.pendingVolumeDelta.set(0);
        ShadowAudioManager.AudioFocusRequest requested = shadowAudio.getLastAudioFocusRequest();
        assertEquals(AlertState.NEVER_PLAY_ALERT, decide(PromptType.GUIDANCE));
        assertSame(requested, shadowAudio.getLastAudioFocusRequest());

        // Once the volume is audible the prompt waits again. Selecting a third route before the
        // switch back cancels it, so the listener hears "ready" then "cancelled" and routeState
        // returns to 1.
        audio.setStreamVolume(3, 5, 0);
        assertEquals(AlertState.WAIT_TO_PLAY_ALERT, decide(PromptType.GUIDANCE));
        MediaRouter.getGlobalRouter().selectRoute(new RouteInfo("HEADSET", 5), 0);
        settle();
        assertEquals(List.of("ready", "cancelled"), told);
        assertEquals(AlertState.NEVER_PLAY_ALERT, voice.alertState);
        assertEquals(1, routes().routeState);
    }

    @Test
    public void losingFocusTellsTheListenerAndAbandonsIt() throws Exception {
        // A transient loss with no alert pending leaves the state NEVER_PLAY_ALERT.
        voice.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        settle();
        assertEquals(AlertState.NEVER_PLAY_ALERT, voice.alertState);

        listen(PromptType.GUIDANCE);
        decide(PromptType.GUIDANCE);
        // told ends up holding only "focus lost", so the ready decision on the phone's route did
        // not call onAlertReady. A duckable loss keeps the alert ready and tells nobody; a full
        // loss tells the listener once, drops the alert to NEVER_PLAY_ALERT and abandons the last
        // focus request.
        voice.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        settle();
        assertEquals(AlertState.READY_TO_PLAY_ALERT, voice.alertState);
        voice.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        settle();
        assertEquals(List.of("focus lost"), told);
        assertEquals(AlertState.NEVER_PLAY_ALERT, voice.alertState);
        assertSame(shadowAudio.getLastAudioFocusRequest().audioFocusRequest, shadowAudio.getLastAbandonedAudioFocusRequest());
    }

    @Test
    public void startPublishesANewVolumeLevelOnce() throws Exception {
        List<Integer> levels = new ArrayList<>();
        // Subscribes to VolumeLevelEvent on the pipeline's bus, keyed by the list itself, and
        // collects each level delivered.
        activity.locationPipeline.eventBus.register(levels, java.util.Map.of(VolumeLevelEvent.class, new EventSubscriber(VolumeLevelEvent.class, levels, DispatchThread.a) {
            @Override
            public void deliver(BusEvent event) {
                levels.add(((VolumeLevelEvent) event).level);
            }
        }));
        // start(7) publishes level 7 once, stores it as currentLevel and sets pendingVolumeDelta
        // to 6, which is 7 minus the starting level 1; a second start(7) publishes nothing more
        // because the level is unchanged.
        voice.start(7);
        settle();
        assertEquals(List.of(7), levels);
        assertEquals(7, voice.currentLevel);
        assertEquals(6, voice.pendingVolumeDelta.get());
        voice.start(7);
        settle();
        assertEquals(List.of(7), levels);
    }

    @Test
    public void restoringTheVolumeAppliesTheClampedDelta() throws Exception {
        listen(PromptType.GUIDANCE);
        // With a max of 7 and a volume of 5, a delta of 3 would reach 8 and is clamped to 7; the
        // delta is then cleared and the alert becomes ready with one "ready" call.
        shadowAudio.setStreamMaxVolume(7);
        audio.setStreamVolume(3, 5, 0);
        voice.pendingVolumeDelta.set(3);
        voice.volumeController.restoreVolume();
        settle();
        assertEquals(7, audio.getStreamVolume(3));
        assertEquals(0, voice.pendingVolumeDelta.get());
        assertEquals(AlertState.READY_TO_PLAY_ALERT, voice.alertState);
        // From 7, a delta of -8 would give -1 and is clamped to 0; both the volume change and the
        // second "ready" are in place without any settle.
        voice.pendingVolumeDelta.set(-8);
        voice.volumeController.restoreVolume();
        assertEquals(0, audio.getStreamVolume(3));
        assertEquals(List.of("ready", "ready"), told);
    }

    @Test
    public void playbackStuckBusyForAMinuteIsReset() throws Exception {
        // checkPlaybackState yields TRUE and keeps PROCESSING when the last update was 50 seconds
        // ago. At 61 seconds it yields FALSE and resets playback to IDLE, so the cutoff lies
        // between those ages.
        voice.setPlaybackState(PlaybackState.PROCESSING);
        voice.lastUpdateTime = System.currentTimeMillis() - 50_000;
        assertEquals(Boolean.TRUE, await(voice.checkPlaybackState()));
        settle();
        assertEquals(PlaybackState.PROCESSING, voice.playbackState);
        voice.lastUpdateTime = System.currentTimeMillis() - 61_000;
        assertEquals(Boolean.FALSE, await(voice.checkPlaybackState()));
        settle();
        assertEquals(PlaybackState.IDLE, voice.playbackState);
    }
}
