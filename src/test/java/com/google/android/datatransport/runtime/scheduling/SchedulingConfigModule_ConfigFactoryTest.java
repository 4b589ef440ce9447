/*
 * Robolectric tests for SchedulingConfigModule_ConfigFactory, a class whose constructors each tie
 * an instance to a different job: a push payload, a header list, an HPACK writer, scheduler
 * settings, a JSON encoder, task callbacks, log routing and more. Some tests also check the public
 * type number a constructor sets. Each test builds instances through one constructor and calls
 * only the methods that job uses, often against small hand-written fakes. One MainActivity per
 * test instance supplies resources, a package name and the engine whose messenger and Dart side
 * the messaging test drives. Log assertions read ShadowLog, which is cleared after every test.
 */
package com.google.android.datatransport.runtime.scheduling;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import app.model.EventKind;
import app.start.MainActivity;

import auth.RecaptchaConfigException;
import auth.RecaptchaToken;
import auth.SignInCredential;
import auth.SignInResponse;
import auth.UserHolder;
import auth.UserToken;

import authimpl.Cache;
import authimpl.TokenRefresher;
import authimpl.UserImpl;

import bytes.ByteSequence;
import bytes.ByteSink;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.geo.navcore.guidance.impl.GuidanceStateHolder;
import com.google.android.libraries.navigation.internal.di.NavigationStates;
import com.google.android.libraries.navigation.internal.rc.GuidanceState;
import com.google.android.libraries.navigation.internal.rc.GuidanceModeListener;
import com.google.android.libraries.navigation.internal.rc.GuidanceStateUpdateListener;
import com.google.android.libraries.navigation.internal.rc.GuidanceMode;
import com.google.android.libraries.navigation.internal.sn.CruisingState;
import com.google.android.libraries.navigation.internal.ze.DelegatingExecutorService;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.ServiceStarter;

import core.App;
import core.ServiceException;

import encoding.EncoderSettings;

import hpack.HeaderField;

import http.HeaderListBuilder;

import io.flutter.embedding.engine.FlutterJNI;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import messaging.JsonCodec;
import messaging.Messenger;

import model.Defaults;
import model.MeasurementLog;
import model.MeasurementRuntime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import priority.PriorityLevel;

import report.Report;

import scheduling.JobFlag;
import scheduling.SchedulerSettings;

import support.ConfigValueBuilder.ConfigValue;

import telemetry.TelemetryClient;

import time.Clock;

@RunWith(RobolectricTestRunner.class)
public class SchedulingConfigModule_ConfigFactoryTest {
    /**
     * JUnit makes a new test-class instance for each test method, so every test gets a fresh
     * activity that setup() has taken through its start-up lifecycle.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Clearing after each test keeps one test's log entries from being returned by lastLog in
     * another test, for example when a tag gets no new entry.
     */
    @After
    public void clearLog() {
        ShadowLog.clear();
    }

    /**
     * Wraps the string's UTF-8 bytes so the messenger handlers can decode them back with the same
     * charset.
     */
    private static ByteBuffer text(String s) {
        return ByteBuffer.wrap(s.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Gives "priority message" for the newest entry under the tag, such as "5 m: a, b" for a
     * warning, or null when the tag has no entries.
     */
    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(tag);
        return items.isEmpty() ? null : items.get(items.size() - 1).type + " " + items.get(items.size() - 1).msg;
    }

    @Test
    public void notificationPayloadIsReadWithItsFallbacksAndBadValues() {
        Bundle data = new Bundle();
        data.putString("gcm.notification.title", "Hi");
        // "1" is the string form that getBoolean is expected to read as true. A key that is
        // missing reads as false.
        data.putString("gcm.n.e", "1");
        // "#FF0000" parses to the opaque colour 0xFFFF0000 and is followed by two numbers. The
        // later cases show that an array of two elements gives null.
        data.putString("gcm.n.light_settings", "[\"#FF0000\",100,200]");
        data.putString("gcm.n.vibrate_timings", "[10,20]");
        data.putString("gcm.n.event_time", "123");
        data.putString("gcm.n.body_loc_key", "common_google_play_services_enable_text");
        data.putString("gcm.n.body_loc_args", "[\"Nav\"]");
        // Of all the keys set here, only these two come back from getAnalyticsData.
        data.putString("google.c.a.c_id", "5");
        data.putString("from", "s");
        SchedulingConfigModule_ConfigFactory payload = new SchedulingConfigModule_ConfigFactory(data);
        data.putString("gcm.n.title", "later");

        assertEquals(22, payload.type);
        assertEquals("Hi", payload.getString("gcm.n.title"));
        assertTrue(SchedulingConfigModule_ConfigFactory.isNotification(data));
        assertTrue(payload.getBoolean("gcm.n.e"));
        assertFalse(payload.getBoolean("gcm.n.missing"));
        assertArrayEquals(new int[] {0xFFFF0000, 100, 200}, payload.getLightSettings());
        assertArrayEquals(new long[] {10, 20}, payload.getVibrateTimings());
        assertEquals(Long.valueOf(123), payload.getEventTime());
        assertEquals(Set.of("google.c.a.c_id", "from"), payload.getAnalyticsData().keySet());
        assertEquals("Nav won't work unless you enable Google Play services.",
                payload.getLocalizedString(activity.getResources(), activity.getPackageName(), "gcm.n.body"));
        // A null bundle is rejected right away with a NullPointerException, not when a getter is
        // first called.
        assertThrows(NullPointerException.class, () -> new SchedulingConfigModule_ConfigFactory((Bundle) null));

        // Each bad value below makes its getter return null instead of throwing. The values are a
        // black colour, a single vibrate timing, a time that isn't numeric and a resource key that
        // doesn't exist.
        data.putString("gcm.n.light_settings", "[\"#000000\",1,2]");
        data.putString("gcm.n.vibrate_timings", "[5]");
        data.putString("gcm.n.event_time", "abc");
        data.putString("gcm.n.body_loc_key", "no_such_string");
        SchedulingConfigModule_ConfigFactory bad = new SchedulingConfigModule_ConfigFactory(data);
        assertNull(bad.getLightSettings());
        assertNull(bad.getVibrateTimings());
        assertNull(bad.getEventTime());
        assertNull(bad.getLocalizedString(activity.getResources(), activity.getPackageName(), "gcm.n.body"));
        data.putString("gcm.n.light_settings", "[\"#FF0000\",1]");
        assertNull(new SchedulingConfigModule_ConfigFactory(data).getLightSettings());
        // Text that isn't valid JSON also gives null from getJSONArray, so the typed getters built
        // on it can't throw a parse error.
        data.putString("gcm.n.light_settings", "[not json");
        assertNull(new SchedulingConfigModule_ConfigFactory(data).getJSONArray("gcm.n.light_settings"));
    }

    @Test
    public void headerListFindsNamesWithoutCaseAndTheLastValueWins() {
        HeaderListBuilder builder = new HeaderListBuilder(6);
        builder.namesAndValues.addAll(Arrays.asList("A", "1", "b", "2", "a", "3"));
        SchedulingConfigModule_ConfigFactory headers = new SchedulingConfigModule_ConfigFactory(builder);
        builder.namesAndValues.clear();

        assertEquals(3, headers.size());
        assertEquals("A", headers.name(0));
        assertEquals("3", headers.value(2));
        // The name is matched without regard to case and the last match wins: "A" finds both "A" →
        // "1" and "a" → "3", and get returns "3".
        assertEquals("3", headers.get("A"));
        assertNull(headers.get("c"));
        assertNull(headers.value(3));
        // Integer.MAX_VALUE gives null instead of an exception, so the way an index is turned into
        // a position in the flat list must not overflow into a valid slot.
        assertNull(headers.value(Integer.MAX_VALUE));
        assertNull(headers.name(Integer.MAX_VALUE));
        assertEquals("A: 1\nb: 2\na: 3\n", headers.toString());
        assertEquals(Arrays.asList("A", "1", "b", "2", "a", "3"), headers.newBuilder().namesAndValues);
    }

    /**
     * HPACK names and values here are plain ASCII, so US-ASCII bytes match what the writer puts
     * out.
     */
    private static ByteSequence bytes(String s) {
        return new ByteSequence(s.getBytes(StandardCharsets.US_ASCII));
    }

    @Test
    public void hpackWritesPrefixedIntegersRawStringsAndIndexedNames() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        SchedulingConfigModule_ConfigFactory writer = new SchedulingConfigModule_ConfigFactory(new ByteSink() {
            @Override public void write(ByteSequence b) { out.write(b.data, 0, b.data.length); }
            @Override public void writeByte(int b) { out.write(b); }
        }, 0);
        writer.writeInt(10, 31);
        // With a 5-bit prefix, 10 fits and is written as is. 1337 is written as 31, then 1337 − 31
        // = 1306, which goes out in 7-bit groups. 1306 % 128 = 26, plus the continuation bit,
        // gives 154; 1306 / 128 = 10 ends the number.
        writer.writeInt(1337, 31);
        // 127 exactly fills a 7-bit prefix, so a zero continuation byte follows to say nothing is
        // added.
        writer.writeInt(127, 127);
        assertArrayEquals(new byte[] {10, 31, (byte) 154, 10, 127, 0}, out.toByteArray());

        out.reset();
        // Names found in the static table are sent by index, and others as literals. Content-Type
        // has index 31, which is too big for a 4-bit prefix, so it is written as 15 then 16. :path
        // fits as 4, and "foo" goes out as 0 plus its length and bytes. Every value is a raw
        // string with its length first, and "Bar" keeps its case.
        writer.writeHeaders(new ArrayList<>(Arrays.asList(new HeaderField(bytes("Content-Type"), bytes("x")),
                new HeaderField(bytes(":path"), bytes("/")), new HeaderField(bytes("foo"), bytes("Bar")))));
        assertArrayEquals(new byte[] {15, 16, 1, 'x', 4, 1, '/', 0, 3, 'f', 'o', 'o', 3, 'B', 'a', 'r'}, out.toByteArray());
    }

    @Test
    public void schedulerSettingsCoverEveryPriorityAndNeedAClock() {
        // The clock only has to be an identity that the settings hand back unchanged, so an empty
        // implementation is enough.
        Clock clock = new Clock() { };
        SchedulerSettings settings = (SchedulerSettings) new SchedulingConfigModule_ConfigFactory(0, (provider.Source) () -> clock).get();
        assertSame(clock, settings.clock);
        ConfigValue normal = (ConfigValue) settings.values.get(PriorityLevel.DEFAULT);
        ConfigValue highest = (ConfigValue) settings.values.get(PriorityLevel.HIGHEST);
        ConfigValue veryLow = (ConfigValue) settings.values.get(PriorityLevel.VERY_LOW);
        // The default priority waits 30 seconds, the highest 1 second and the very-low one day in
        // milliseconds. The default can be put off by up to one day.
        assertEquals(Arrays.asList(30000L, 1000L, 86400000L), Arrays.asList(normal.delta, highest.delta, veryLow.delta));
        assertEquals(86400000L, normal.maxAllowedDelay);
        assertEquals(Collections.emptySet(), highest.flags);
        assertEquals(Set.of(JobFlag.DEVICE_IDLE), veryLow.flags);
        // The flag sets are fixed: adding even a flag that is already present throws.
        assertThrows(UnsupportedOperationException.class, () -> veryLow.flags.add(JobFlag.DEVICE_IDLE));

        // A provider that gives a null clock makes get() fail with the message of a builder's
        // required-property check.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> new SchedulingConfigModule_ConfigFactory(0, (provider.Source) () -> null).get());
        assertEquals("missing required property: clock", e.getMessage());
    }

    @Test
    public void reportIsEncodedAsJsonThroughItsEncoder() throws Exception {
        EncoderSettings settings = new EncoderSettings();
        // The registered encoder writes three fields, one of them null. This shows how nulls are
        // treated with and without ignoreNullValues.
        settings.objectEncoders.put(Report.class, (value, out) -> out.add("a", 1).add("b", null).add("c", "x"));
        StringWriter text = new StringWriter();
        new SchedulingConfigModule_ConfigFactory(0, settings).encode(new Report(), new BufferedWriter(text));
        assertEquals("{\"a\":1,\"b\":null,\"c\":\"x\"}", text.toString());

        settings.ignoreNullValues = true;
        // The buffer is emptied so the second encoding is compared alone.
        text.getBuffer().setLength(0);
        new SchedulingConfigModule_ConfigFactory(0, settings).encode(new Report(), new BufferedWriter(text));
        assertEquals("{\"a\":1,\"c\":\"x\"}", text.toString());

        // With no encoder left for Report, encoding fails with IllegalArgumentException instead of
        // writing an empty object.
        settings.objectEncoders.clear();
        assertThrows(IllegalArgumentException.class,
                () -> new SchedulingConfigModule_ConfigFactory(0, settings).encode(new Report(), new BufferedWriter(new StringWriter())));
    }

    @Test
    public void theStartsMessengerCarriesMessagesBetweenHostAndDart() {
        Messenger messenger = activity.engine.messenger;
        List<String> got = new ArrayList<>();
        // The host handler records the request and answers "pong". The reply callback given by the
        // Dart side then records it, so the order is request first, then reply.
        messenger.setHandler("c", (message, reply) -> {
            got.add(StandardCharsets.UTF_8.decode(message).toString());
            reply.reply(text("pong"));
        });
        activity.engine.dart.sendFromDart("c", text("ping"), reply -> got.add(StandardCharsets.UTF_8.decode(reply).toString()));
        assertEquals(Arrays.asList("ping", "pong"), got);

        // This Dart handler echoes each message back. The first send has no reply callback, so
        // only the second adds "two", at index 2.
        activity.engine.dart.dartHandlers.put("d", (message, reply) -> reply.reply(message));
        messenger.send("d", text("one"));
        messenger.send("d", text("two"), reply -> got.add(StandardCharsets.UTF_8.decode(reply).toString()));
        assertEquals("two", got.get(2));

        queue.TaskQueue queue = messenger.makeTaskQueue(new options.TaskQueueOptions());
        assertNotNull(queue);
        // A handler registered with a task queue is recorded for its channel together with that
        // same queue.
        messenger.setHandler("q", (message, reply) -> { }, queue);
        assertSame(queue, activity.engine.dart.hostQueues.get("q"));
        // Once the handler is removed, a Dart message still gets a reply, but the reply is null.
        // String.valueOf turns it into "null".
        messenger.setHandler("c", null);
        activity.engine.dart.sendFromDart("c", text("ping"), reply -> got.add(String.valueOf(reply)));
        assertEquals("null", got.get(3));

        // The key-event helper on the activity uses type 28. It wraps a channel on the same
        // messenger, with the name "flutter/keyevent" and the shared JSON codec.
        ServiceStarter keyEvents = (ServiceStarter) activity.keyEvents.clockProvider;
        assertEquals(28, activity.keyEvents.type);
        assertSame(messenger, keyEvents.messenger);
        assertEquals("flutter/keyevent", keyEvents.name);
        assertSame(JsonCodec.INSTANCE, keyEvents.codec);
    }

    @Test
    public void emojiQueriesGoToTheEngine() {
        // The emoji queries are answered by the FlutterJNI instance given here. The keycap check
        // is static and needs no engine.
        SchedulingConfigModule_ConfigFactory text = new SchedulingConfigModule_ConfigFactory(0, new FlutterJNI());
        assertTrue(text.isCodePointEmoji(0x1F600));
        assertFalse(text.isCodePointEmoji('a'));
        assertTrue(text.isCodePointVariantSelector(0xFE0F));
        assertTrue(SchedulingConfigModule_ConfigFactory.isKeycapBase('5'));
        assertTrue(SchedulingConfigModule_ConfigFactory.isKeycapBase('#'));
        assertTrue(SchedulingConfigModule_ConfigFactory.isKeycapBase('*'));
        assertFalse(SchedulingConfigModule_ConfigFactory.isKeycapBase('a'));
    }

    /**
     * Lays out a view 100 pixels wide, runs the dismiss action once and checks that its result is
     * canSwipe. The override of r returns canSwipe, which decides whether the action moves the
     * view.
     */
    private View swiped(int direction, int layoutDirection, boolean canSwipe) {
        View view = new View(activity);
        view.layout(0, 0, 100, 10);
        view.setLayoutDirection(layoutDirection);
        SwipeDismissBehavior behavior = new SwipeDismissBehavior() {
            @Override public boolean r(View v) { return canSwipe; }
        };
        // This is the value whose 0 and 1 cases, under each layout direction, the swipe test
        // checks.
        behavior.c = direction;
        assertEquals(canSwipe, new SchedulingConfigModule_ConfigFactory(0, behavior).perform(view));
        return view;
    }

    @Test
    public void swipeDismissActionMovesTheViewAWidthAway() {
        View right = swiped(0, View.LAYOUT_DIRECTION_LTR, true);
        // Direction 0 in LTR moves the view one width to the right, so left goes from 0 to 100,
        // and makes it fully transparent.
        assertEquals(100, right.getLeft());
        assertEquals(0f, right.getAlpha(), 0f);
        assertEquals(-100, swiped(1, View.LAYOUT_DIRECTION_LTR, true).getLeft());
        // RTL reverses the sides: direction 0 goes left to −100 and direction 1 goes right to 100.
        assertEquals(-100, swiped(0, View.LAYOUT_DIRECTION_RTL, true).getLeft());
        assertEquals(100, swiped(1, View.LAYOUT_DIRECTION_RTL, true).getLeft());
        // When r returns false, perform reports false and the view keeps its place and full
        // opacity.
        View kept = swiped(0, View.LAYOUT_DIRECTION_LTR, false);
        assertEquals(0, kept.getLeft());
        assertEquals(1f, kept.getAlpha(), 0f);
    }

    @Test
    public void telemetryIsLoggedToTheServiceAndTheTaskCompletes() throws Exception {
        TelemetryClient client = new TelemetryClient();
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        // accept logs the telemetry data through the client, which records 7 here. It then
        // completes the task source, so the task has succeeded without any waiting.
        new SchedulingConfigModule_ConfigFactory(0, new TelemetryData(7, null)).accept(client, source);
        assertEquals(Arrays.asList(7), client.logged);
        assertTrue(source.getTask().isSuccessful());
    }

    @Test
    public void guidanceStateListenersAreToldEachNewState() throws Exception {
        // There is one worker thread, so work queued on it runs in order. The empty task submitted
        // below can finish only after anything the holder queued there earlier.
        DelegatingExecutorService executor = new DelegatingExecutorService(Executors.newSingleThreadExecutor());
        GuidanceStateHolder holder = new GuidanceStateHolder(executor);
        List<GuidanceState> told = new ArrayList<>();
        // Both listener kinds run on the caller's thread through Runnable::run. Only the update
        // listener records states.
        holder.addListener((GuidanceStateUpdateListener) told::add, Runnable::run);
        holder.addListener((GuidanceModeListener) (previous, current) -> { }, Runnable::run);
        holder.publishState(GuidanceState.of(GuidanceMode.OFF, null, new CruisingState(new NavigationStates())));
        // Publishing a second, equal state still reaches the listener, so equal states are not
        // dropped as duplicates.
        holder.publishState(GuidanceState.of(GuidanceMode.OFF, null, new CruisingState(new NavigationStates())));
        executor.submit(() -> { }).get();
        executor.shutdownNow();
        assertEquals(2, told.size());
        // The last state told to the listener is the same object the holder reports as its current
        // state.
        assertSame(holder.state(), told.get(1));
    }

    @Test
    public void failedTokenRefreshIsRetriedLaterOnlyAfterAServiceFailure() {
        Handler handler = new Handler(Looper.getMainLooper());
        int[] runs = new int[1];
        // The refresh task just counts its runs, so the test can see exactly when the main looper
        // fires it.
        TokenRefresher refresher = new TokenRefresher(handler, () -> runs[0]++);
        SchedulingConfigModule_ConfigFactory retry = new SchedulingConfigModule_ConfigFactory(0, new Cache(refresher));
        refresher.delaySeconds = 30;
        long before = System.currentTimeMillis();
        // A service failure doubles the delay from 30 to 60 seconds and posts the refresh that far
        // ahead. The looper then runs it only once all 60000 ms have passed.
        retry.onFailure(new ServiceException("down"));
        assertEquals(60, refresher.delaySeconds);
        assertTrue(refresher.nextRefreshAt >= before + 60000);
        ShadowLooper.idleMainLooper(59999, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(0, runs[0]);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, runs[0]);

        // Each pair is a delay before and after one service failure. 480 doubles to the ceiling of
        // 960, 960 stays at 960, and 45 is reset to 30 instead of doubled.
        long[][] steps = {{480, 960}, {960, 960}, {45, 30}};
        for (long[] step : steps) {
            refresher.delaySeconds = step[0];
            retry.onFailure(new ServiceException("down"));
            assertEquals(step[1], refresher.delaySeconds);
        }
        // Pending refreshes are removed first, so the check below shows a failure that isn't a
        // ServiceException posts nothing and leaves the delay at 30.
        handler.removeCallbacks(refresher.task);
        retry.onFailure(new RuntimeException("other"));
        assertEquals(30, refresher.delaySeconds);
        assertFalse(handler.hasCallbacks(refresher.task));
    }

    @Test
    public void recaptchaFlowsTurnTokensAndConfigFailuresIntoResults() {
        TaskCompletionSource<RecaptchaToken> source = new TaskCompletionSource<>();
        // A successful string result fills the source with a RecaptchaToken that holds the same
        // text.
        new SchedulingConfigModule_ConfigFactory(source, 0).onSuccess("tok");
        assertEquals("tok", source.getTask().getResult().token);

        RecaptchaAction action = new RecaptchaAction("signIn");
        Task<String> asked = Tasks.forResult("t");
        RecaptchaTasksClient client = new RecaptchaTasksClient() {
            @Override public Task<String> executeTask(RecaptchaAction a) { return a == action ? asked : null; }
        };
        // The fake client returns the prepared task only for this same action object, so
        // assertSame shows the action was passed through.
        SchedulingConfigModule_ConfigFactory verify = new SchedulingConfigModule_ConfigFactory(action, 17);
        assertSame(asked, verify.then(Tasks.forResult(client)));
        // A missing reCAPTCHA config is turned into a successful empty-string result. Any other
        // failure passes through as the same exception.
        assertEquals("", ((Task) verify.then(Tasks.forException(new RecaptchaConfigException("no config")))).getResult());
        IllegalStateException other = new IllegalStateException("x");
        assertSame(other, ((Task) verify.then(Tasks.forException(other))).getException());

        SchedulingConfigModule_ConfigFactory page = new SchedulingConfigModule_ConfigFactory(Uri.parse("https://h/p?a=1"), 16);
        // A token from the task is added as an appCheckToken query parameter, and the query
        // already there is kept. If getting the token fails, the URI comes back unchanged.
        assertEquals(Uri.parse("https://h/p?a=1&appCheckToken=ct"), page.then(Tasks.forResult("ct")));
        assertEquals(Uri.parse("https://h/p?a=1"), page.then(Tasks.forException(new Exception("no token"))));
    }

    @Test
    public void tokenTasksBecomeUserTokensOrBackendRequests() {
        UserImpl user = new UserImpl();
        user.appName = "[DEFAULT]";
        UserHolder holder = new UserHolder();
        holder.user = user;
        SignInResponse response = new SignInResponse();
        response.accessToken = "t";
        SchedulingConfigModule_ConfigFactory userToken = new SchedulingConfigModule_ConfigFactory(holder, 14);
        // Type 14 wraps the response's access token with the holder's user in a UserToken. A
        // failed task passes its exception through unchanged.
        UserToken token = (UserToken) ((Task) userToken.then(Tasks.forResult(response))).getResult();
        assertEquals("t", token.token);
        assertSame(user, token.user);
        Exception failure = new Exception("x");
        assertSame(failure, ((Task) userToken.then(Tasks.forException(failure))).getException());

        FirebaseAuth auth = FirebaseAuth.getInstance(App.getInstance("[DEFAULT]"));
        SignInCredential[] sent = new SignInCredential[1];
        Task request = Tasks.forResult("done");
        // The stub backend checks the access token it receives and keeps the credential, so the
        // test can see what the continuation sent.
        auth.e = new FirebaseAuth.Backend() {
            @Override public Task zza(App app, SignInCredential credential, String accessToken) {
                assertEquals("t", accessToken);
                sent[0] = credential;
                return request;
            }
        };
        SchedulingConfigModule_ConfigFactory continuation = new SchedulingConfigModule_ConfigFactory(user, 15);
        assertSame(request, continuation.then(Tasks.forResult(response)));
        // Before auth.i is set, the continuation passes a null credential. Afterwards the
        // credential carries that same string as oauthAccessToken.
        assertNull(sent[0]);
        auth.i = "fr";
        continuation.then(Tasks.forResult(response));
        assertEquals("fr", sent[0].oauthAccessToken);

        // An empty access token makes both continuations throw IllegalArgumentException instead of
        // going on.
        response.accessToken = "";
        assertThrows(IllegalArgumentException.class, () -> userToken.then(Tasks.forResult(response)));
        assertThrows(IllegalArgumentException.class, () -> continuation.then(Tasks.forResult(response)));
    }

    @Test
    public void aFinishedTaskReleasesTheWaiter() {
        CountDownLatch latch = new CountDownLatch(2);
        // The latch starts at 2, so it reaches 0 only if both a successful and a failed task count
        // it down.
        SchedulingConfigModule_ConfigFactory done = new SchedulingConfigModule_ConfigFactory(latch, 0);
        done.onComplete(Tasks.forResult(null));
        done.onComplete(Tasks.forException(new Exception("x")));
        assertEquals(0, latch.getCount());
    }

    @Test
    public void measurementMessagesGoToTheChannelOfTheirLevel() {
        SchedulingConfigModule_ConfigFactory log = new SchedulingConfigModule_ConfigFactory(new MeasurementRuntime(), 0);
        // Both the level and the two flags decide the output: the first two calls go to the
        // monitor and service tags. Each argument list is joined after the message with ", ".
        log.zza(zzs.WARN, "m", Arrays.asList("a", "b"), false, true);
        assertEquals(Log.WARN + " m: a, b", lastLog(MeasurementLog.MONITOR_TAG));
        log.zza(zzs.ERROR, "m", Arrays.asList("x"), true, true);
        assertEquals(Log.ERROR + " m: x", lastLog(MeasurementLog.SERVICE_TAG));
        log.zza(zzs.ERROR, "m", Arrays.asList(1, 2, 3), false, false);
        assertEquals(Log.ERROR + " m: 1, 2, 3", lastLog(MeasurementLog.TAG));
        // At DEBUG, a list of four arguments logs the bare message, and an empty list does too at
        // INFO and VERBOSE.
        log.zza(zzs.DEBUG, "d", Arrays.asList(1, 2, 3, 4), false, false);
        assertEquals(Log.DEBUG + " d", lastLog(MeasurementLog.TAG));
        log.zza(zzs.INFO, "i", Collections.emptyList(), false, false);
        assertEquals(Log.INFO + " i", lastLog(MeasurementLog.TAG));
        log.zza(zzs.VERBOSE, "v", Collections.emptyList(), false, false);
        assertEquals(Log.VERBOSE + " v", lastLog(MeasurementLog.TAG));
    }

    @Test
    public void networkResponsesReachTheHandler() {
        SchedulingConfigModule_ConfigFactory callback = new SchedulingConfigModule_ConfigFactory(new Defaults(), 0);
        // A 204 with a body of three bytes logs a debug success with that size. A 500 with null
        // body and headers logs a warning with the status.
        callback.onResponse("upload", 204, null, new byte[3], Map.of());
        assertEquals(Log.DEBUG + " Upload upload succeeded, response size: 3", lastLog(MeasurementLog.TAG));
        callback.onResponse("upload", 500, null, null, null);
        assertEquals(Log.WARN + " Upload upload failed, status: 500", lastLog(MeasurementLog.TAG));
    }

    @Test
    public void consentCharactersMapToTheirKind() {
        // Each consent letter maps to a kind. A null, an empty string or a string longer than one
        // character gives UNINITIALIZED and no exception.
        assertEquals(EventKind.GRANTED, SchedulingConfigModule_ConfigFactory.ofChar("G").clockProvider);
        assertEquals(6, SchedulingConfigModule_ConfigFactory.ofChar("D").type);
        assertEquals(EventKind.DENIED, SchedulingConfigModule_ConfigFactory.ofChar("D").clockProvider);
        for (String bad : new String[] {null, "", "GD"}) {
            assertEquals(EventKind.UNINITIALIZED, SchedulingConfigModule_ConfigFactory.ofChar(bad).clockProvider);
        }
    }

    /**
     * Private on purpose, so a successful canAccess check shows the holder opened the field up.
     */
    private int hidden;

    @Test
    public void aHeldFieldIsMadeAccessible() throws Exception {
        // Building the instance from a Field sets type 13 and makes the field reachable by
        // reflection from this test instance.
        SchedulingConfigModule_ConfigFactory holder = new SchedulingConfigModule_ConfigFactory(
                SchedulingConfigModule_ConfigFactoryTest.class.getDeclaredField("hidden"));
        assertEquals(13, holder.type);
        assertTrue(((java.lang.reflect.Field) holder.clockProvider).canAccess(this));
    }
}
