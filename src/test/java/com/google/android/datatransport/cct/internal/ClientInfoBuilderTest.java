/*
 * Exercises AutoValue_ClientInfo$Builder under Robolectric, one behavior per test. Each test picks
 * a constructor overload and argument set, calls the method that overload serves, and checks the
 * outcome: a file on disk, a fake service's record, a settings bundle or the shared calls log.
 * Tests that need the app's real wiring start MainActivity and read the builders it holds. The
 * rest build the builder directly from hand-made collaborators, fake binders and reflection into
 * Play services client fields. Timed work runs only when a test idles the main looper, and
 * listener tests compare the exact order in which calls were appended.
 */
package com.google.android.datatransport.cct.internal;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.content.pm.ServiceInfo;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.l0_2;

import app.model.Identity;
import app.model.TriggerRegistrationService;
import app.model.MeasurementRuntime;
import app.model.RegistrationMonitor;
import app.model.TriggerUri;
import app.start.MainActivity;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.auth.api.signin.internal.zbw;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.android.gms.internal.auth.zzf;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.fido.zzr;
import com.google.android.gms.internal.fido.zzs;
import com.google.android.gms.internal.measurement.zzdw;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzob;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.geo.navcore.decoration.impl.RouteDecoration;
import com.google.android.libraries.geo.navcore.guidance.impl.GuidanceStatusPayload;
import com.google.android.libraries.geo.navcore.guidance.impl.GuidanceMovementPayload;
import com.google.android.libraries.geo.navcore.guidance.impl.GuidanceEvent;
import com.google.android.libraries.geo.navcore.guidance.impl.GuidanceDetailPayload;
import com.google.android.libraries.geo.navcore.guidance.impl.GuidanceModePayload;
import com.google.android.libraries.navigation.internal.abf.j_2;
import com.google.android.libraries.navigation.internal.abf.l_2;
import com.google.android.libraries.navigation.internal.di.NavigationStates;
import com.google.android.libraries.navigation.internal.qx.c_2;
import com.google.android.libraries.navigation.internal.qx.d_2;
import com.google.android.libraries.navigation.internal.rc.GuidanceMode;
import com.google.android.libraries.navigation.internal.rc.p_2;
import com.google.android.libraries.navigation.internal.rc.MovementListener;
import com.google.android.libraries.navigation.internal.rc.GuidanceStatusListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import core.App;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import k0.WindowInsetsInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * Robolectric supplies the Android framework classes, the application context, the package manager
 * shadow and a main looper that only advances when a test idles it.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientInfoBuilderTest {
    /**
     * The application context: files written or locked by the tests land under its files
     * directory, and the backend tests register services in its package manager.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Callbacks append a short tag here so assertions can check both which listeners ran and their
     * order; JUnit makes a new instance per test method, so the list starts empty in each test.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * setup() drives the activity through create, start, resume and visible, so any builders it
     * creates during startup already exist when a test reads its fields.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The installation path is derived from the files directory plus a name holding the default
     * app name, and the second lookup must return the very same File object, not just an equal
     * one.
     */
    @Test
    public void theStartsInstallationEntryIsSavedToItsFileAndReadBack() throws Exception {
        AutoValue_ClientInfo$Builder installation = start().installation;
        File file = installation.getInstallationFile();
        assertEquals(new File(context.getFilesDir(), "PersistedInstallation.[DEFAULT].json"), file);
        assertSame(file, installation.getInstallationFile());
        // With no file yet, reading yields the defaults: no id and ATTEMPT_MIGRATION; only the sum
        // of e and f is checked, and it must be zero.
        p7.InstallationEntry none = installation.readInstallation();
        assertNull(none.a);
        assertEquals(p7.RegistrationStatus.ATTEMPT_MIGRATION, none.b);
        assertEquals(0, none.e + none.f);

        // Every field is filled except g, which stays unset so the error key can be checked as
        // absent.
        p7.InstallationEntry entry = new p7.InstallationEntry();
        entry.a = "f1";
        entry.b = p7.RegistrationStatus.REGISTERED;
        entry.c = "at";
        entry.d = "rt";
        entry.e = 3600;
        entry.f = 1700000000L;
        installation.saveInstallation(entry);
        // The raw JSON is read back to pin the on-disk format independently of readInstallation:
        // REGISTERED is stored as the number 2 and e appears under ExpiresInSecs.
        JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), UTF_8));
        assertEquals(2, json.getInt("Status"));
        assertEquals(3600, json.getLong("ExpiresInSecs"));
        assertFalse(json.has("FisError"));
        p7.InstallationEntry read = installation.readInstallation();
        // The list compares boxed values, so 3600L matters: a Long read back equals Long 3600 but
        // would not equal Integer 3600, so e must come back as a long.
        assertEquals(Arrays.asList("f1", p7.RegistrationStatus.REGISTERED, "at", "rt", 3600L, 1700000000L, null),
                Arrays.asList(read.a, read.b, read.c, read.d, read.e, read.f, read.g));
    }

    /**
     * The same store is driven through an App named "other", which needs the context set before
     * the builder is built from it.
     */
    @Test
    public void aStoredStatusOutOfRangeThrowsAndAnUnreadableFileReadsAsDefaults() throws IOException {
        App app = new App("other");
        app.a = context;
        AutoValue_ClientInfo$Builder installation = new AutoValue_ClientInfo$Builder(app, 0, 0);
        File file = installation.getInstallationFile();
        // Status 99 is stored with a readable Fid; the read fails with an array index error rather
        // than defaulting, so the stored number is used as an index and any value past the status
        // count throws.
        Files.write(file.toPath(), "{\"Fid\":\"f\",\"Status\":99}".getBytes(UTF_8));
        assertThrows(ArrayIndexOutOfBoundsException.class, installation::readInstallation);
        // Unparseable content, unlike an out-of-range status, is not an error: it reads back as
        // the same defaults as a missing file.
        Files.write(file.toPath(), "garbage".getBytes(UTF_8));
        p7.InstallationEntry entry = installation.readInstallation();
        assertNull(entry.a);
        assertEquals(p7.RegistrationStatus.ATTEMPT_MIGRATION, entry.b);
    }

    @Test
    public void theLockFileIsHeldOnceUntilReleased() {
        // Acquiring creates generatefid.lock in the files directory and returns a builder tagged
        // with class id 27.
        AutoValue_ClientInfo$Builder lock = AutoValue_ClientInfo$Builder.acquireLock(context);
        assertEquals(27, lock.classId);
        assertTrue(new File(context.getFilesDir(), "generatefid.lock").exists());
        // A second acquire while the first is held returns null at once instead of blocking, so
        // callers must handle the null.
        assertNull(AutoValue_ClientInfo$Builder.acquireLock(context));
        lock.releaseLock();
        // After releasing, the lock can be taken again; it is released at the end so no lock
        // outlives the test.
        AutoValue_ClientInfo$Builder again = AutoValue_ClientInfo$Builder.acquireLock(context);
        assertNotNull(again);
        again.releaseLock();
    }

    @Test
    public void theStartFindsTheBackendsThatTheManifestNames() {
        // The started app's manifest names a backend called cct, so that lookup must succeed with
        // no setup in the test.
        AutoValue_ClientInfo$Builder backends = start().backends;
        CctBackendFactory factory = backends.getBackendFactory("cct");
        assertNotNull(factory);
        // Each lookup returns a new factory instance, so callers must not rely on identity between
        // lookups.
        assertNotSame(factory, backends.getBackendFactory("cct"));
        assertNull(backends.getBackendFactory("nope"));
    }

    @Test
    public void onlyBackendKeysNameBackendsAndMissingMetaDataFindsNone() {
        // A discovery service is registered by hand so the builder reads only the metadata set
        // below.
        ServiceInfo info = new ServiceInfo();
        info.name = TransportBackendDiscovery.class.getName();
        info.packageName = context.getPackageName();
        info.metaData = new Bundle();
        // Only keys with the backend: prefix count; their value is a comma-separated name list, so
        // "a, b,, " yields a and b while blank pieces and spaces add nothing.
        info.metaData.putString("backend:" + CctBackendFactory.class.getName(), "a, b,, ");
        // A key naming a class that does not exist still parses, but looking up its name gives
        // null instead of throwing.
        info.metaData.putString("backend:no.such.Factory", "gone");
        info.metaData.putString("y", "z");
        shadowOf(context.getPackageManager()).addOrUpdateService(info);
        // The metadata is read when the builder is constructed, which is why the service is
        // registered first and a fresh builder is made after each change.
        AutoValue_ClientInfo$Builder backends = new AutoValue_ClientInfo$Builder(context, 0);
        assertNotNull(backends.getBackendFactory("a"));
        assertNotNull(backends.getBackendFactory("b"));
        assertNull(backends.getBackendFactory("z"));
        assertNull(backends.getBackendFactory("gone"));
        assertNull(backends.getBackendFactory(""));

        // With no metadata bundle at all, nothing is found and the name map is empty rather than
        // null.
        info.metaData = null;
        shadowOf(context.getPackageManager()).addOrUpdateService(info);
        AutoValue_ClientInfo$Builder none = new AutoValue_ClientInfo$Builder(context, 0);
        assertNull(none.getBackendFactory("a"));
        assertEquals(Collections.emptyMap(), none.androidClientInfo);
    }

    @Test
    public void theRegistryFactoryBuildsFromItsProviders() {
        a4.CreationContextFactory creation = new a4.CreationContextFactory();
        // The two providers are passed in order; the registry the test gets back must hold the
        // context from the first and the creation factory from the second.
        a4.BackendRegistry registry = (a4.BackendRegistry) new AutoValue_ClientInfo$Builder(0, (p9.Provider) () -> context, (p9.Provider) () -> creation).e();
        assertSame(context, registry.a);
        assertSame(creation, registry.b);
    }

    /**
     * A constructor that always throws, so the test can check the exception that reaches the
     * caller.
     */
    public static class Failing {
        public Failing() {
            throw new IllegalStateException("x");
        }
    }

    /**
     * Abstract, yet with a public no-arg constructor, so reflection finds the constructor but
     * instantiation fails with InstantiationException.
     */
    public abstract static class Abstract {
        public Abstract() {
        }
    }

    @Test
    public void theNoArgConstructorRunsAndItsFailuresBecomeRuntimeExceptions() throws Exception {
        // A working constructor simply yields a new instance, here an empty list.
        assertEquals(new ArrayList<>(), new AutoValue_ClientInfo$Builder(ArrayList.class.getConstructor(), 0).f());
        RuntimeException thrown = assertThrows(RuntimeException.class,
                () -> new AutoValue_ClientInfo$Builder(Failing.class.getConstructor(), 0).f());
        // The cause must be the constructor's own exception: Constructor.newInstance wraps it in
        // an InvocationTargetException whose message is null, so "x" only comes back if that
        // wrapper is unwrapped.
        assertEquals("x", thrown.getCause().getMessage());
        thrown = assertThrows(RuntimeException.class,
                () -> new AutoValue_ClientInfo$Builder(Abstract.class.getConstructor(), 0).f());
        assertTrue(thrown.getCause() instanceof InstantiationException);
    }

    /** An API client that answers only whether it needs Play services and from which version. */
    private static Api.Client api(boolean needsPlayServices, int minVersion) {
        // The proxy answers requiresGooglePlayServices with the flag and every other method,
        // including the minimum-version query, with the boxed version number.
        return (Api.Client) Proxy.newProxyInstance(Api.Client.class.getClassLoader(), new Class<?>[] {Api.Client.class},
                (proxy, method, args) -> method.getName().equals("requiresGooglePlayServices") ? needsPlayServices : minVersion);
    }

    @Test
    public void availabilityIsAskedOnceAVersionAndASuccessCoversLowerVersions() {
        AutoValue_ClientInfo$Builder availability = new AutoValue_ClientInfo$Builder();
        // The no-arg builder keeps its per-version cache in clientType, so the test can inspect
        // and seed it directly.
        SparseIntArray cache = (SparseIntArray) availability.clientType;
        // A client that does not need Play services is answered 0 without consulting the checker,
        // and nothing is cached.
        assertEquals(0, availability.findAvailableVersion(context, api(false, 30)));
        assertEquals(0, cache.size());
        // Play services can't be used here: the checker answers an error code, which is cached.
        int answer = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, 30);
        assertNotEquals(0, answer);
        // Without Play services the checker returns a nonzero code, and that code is stored under
        // key 30.
        assertEquals(answer, availability.findAvailableVersion(context, api(true, 30)));
        assertEquals(answer, cache.get(30));
        // Seeding 5 under key 30 changes the answer to 5, which shows the cache is consulted
        // before the checker.
        cache.put(30, 5);
        assertEquals(5, availability.findAvailableVersion(context, api(true, 30)));
        // A success cached for version 40 covers a request for 35: the answer is 0 and 0 is then
        // also stored under 35, so later calls hit the cache.
        cache.put(40, 0);
        assertEquals(0, availability.findAvailableVersion(context, api(true, 35)));
        assertEquals(0, cache.get(35, -1));
    }

    @Test
    public void theNameAndMapValueKeepsACopy() {
        AutoValue_ClientInfo$Builder builder = new AutoValue_ClientInfo$Builder(6);
        // clientType and androidClientInfo act as the name and map that build() turns into a
        // value.
        builder.clientType = "n";
        ((Map<String, String>) builder.androidClientInfo).put("k", "v");
        g7.NamedValues value = builder.build();
        ((Map<String, String>) builder.androidClientInfo).put("k2", "v2");
        assertEquals("n", value.a);
        assertEquals(Collections.singletonMap("k", "v"), value.b);
        // The copied map is unmodifiable, so holders of the value cannot change it.
        assertThrows(UnsupportedOperationException.class, () -> value.b.put("x", "y"));
        // A null map builds as an empty map rather than null.
        builder.androidClientInfo = null;
        assertEquals(Collections.emptyMap(), builder.build().b);
    }

    @Test
    public void measurementEventsReachTheInterceptorAndItsFailuresAreLogged() {
        MeasurementRuntime runtime = new MeasurementRuntime();
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        service.a = runtime;
        // The interceptor records origin, name and time so the test can check all three were
        // passed through.
        zzdw interceptor = (origin, name, params, time) -> calls.add(origin + "/" + name + "@" + time);
        new AutoValue_ClientInfo$Builder(0, interceptor, service).logEvent("app", "e", new Bundle(), 1L);
        assertEquals(Collections.singletonList("app/e@1"), calls);

        zzdw failing = (origin, name, params, time) -> {
            throw new RemoteException("gone");
        };
        // A RemoteException from the interceptor is caught and logged as the prefix plus the
        // exception's toString, instead of reaching the caller.
        new AutoValue_ClientInfo$Builder(0, failing, service).logEvent("app", "e", new Bundle(), 1L);
        assertEquals(Collections.singletonList("Event interceptor threw exception: android.os.RemoteException: gone"),
                runtime.log.o0.messages);
        // With no runtime attached there is nowhere to log the failure; this call has no assertion
        // and passes only if logEvent does not throw.
        service.a = null;
        new AutoValue_ClientInfo$Builder(0, failing, service).logEvent("app", "e", new Bundle(), 1L);
    }

    @Test
    public void aComponentIsRegisteredUnderItsTypeKey() {
        AutoValue_ClientInfo$Builder registrar = new AutoValue_ClientInfo$Builder(0);
        j7.RegisteredComponent second = new j7.RegisteredComponent();
        // Both components share one type key, so the second put replaces the first and the map
        // ends with a single entry.
        registrar.putComponent(new j7.RegisteredComponent());
        registrar.putComponent(second);
        assertEquals(Collections.singletonMap(j7.ComponentKey.class, second), registrar.androidClientInfo);
    }

    @Test
    public void triggerRegistrationFailuresRetryBackOffOrDrop() {
        TriggerRegistrationService service = new TriggerRegistrationService(new MeasurementRuntime(), new Identity("app-id"));
        // Source 3 and timestamp 1000 reappear later in the stored bundle arrays.
        TriggerUri trigger = new TriggerUri(3, 1000L);
        AutoValue_ClientInfo$Builder registration = new AutoValue_ClientInfo$Builder(17, trigger, service);

        // An error whose message starts with Background clears the registering flag, marks a
        // background failure, sets the back-off to 1 second and queues the trigger.
        service.registering = true;
        registration.handleRegistrationError(new IllegalStateException("Background x"));
        assertFalse(service.registering);
        assertTrue(service.failedInBackground);
        assertEquals(1, service.backoffSeconds);
        assertEquals(Collections.singletonList(trigger), new ArrayList<>(service.pendingTriggers()));

        service.pendingTriggers().clear();
        // Three more failures, including a SecurityException that only mentions
        // READ_DEVICE_CONFIG, count as ordinary retries: the back-off doubles 1, 2, 4, 8 and each
        // trigger is queued.
        registration.handleRegistrationError(new RuntimeException("x"));
        registration.handleRegistrationError(new SecurityException("needs READ_DEVICE_CONFIG"));
        registration.handleRegistrationError(new RuntimeException());
        assertEquals(8, service.backoffSeconds);
        assertEquals(3, service.pendingTriggers().size());
        // The retry runs after 4 s (the last back-off) and registers the queued triggers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(service.registered.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, service.registered.size());
        assertTrue(service.pendingTriggers().isEmpty());

        // At a back-off of 9 no retry is scheduled: the back-off resets to 1 and no retry callback
        // stays on the handler.
        service.backoffSeconds = 9;
        registration.handleRegistrationError(new RuntimeException("x"));
        assertEquals(1, service.backoffSeconds);
        assertFalse(new Handler(Looper.getMainLooper()).hasCallbacks(service.retry));

        service.backoffSeconds = 4;
        service.registered.clear();
        // A plain SecurityException is not retried: the trigger's source and timestamp are saved
        // as parallel arrays in the settings bundle, the back-off resets to 1 and the trigger
        // counts as registered at once without idling the looper.
        registration.handleRegistrationError(new SecurityException("denied"));
        Bundle stored = service.settings().triggerUriTimestamps.value;
        assertArrayEquals(new int[] {3}, stored.getIntArray("uriSources"));
        assertArrayEquals(new long[] {1000L}, stored.getLongArray("uriTimestamps"));
        assertEquals(1000L, service.settings().timestampsBySource().get(3));
        assertEquals(1, service.backoffSeconds);
        assertEquals(1, service.registered.size());
    }

    @Test
    public void resettingCancelsThePendingRegistrationAndRetriesInTheForeground() {
        TriggerRegistrationService service = new TriggerRegistrationService(new MeasurementRuntime(), new Identity("app-id"));
        Handler handler = new Handler(Looper.getMainLooper());
        RegistrationMonitor monitor = new RegistrationMonitor(service, handler);
        zzob pending = new zzob(service);
        // The pending retry is queued 5 seconds out so the reset can be seen removing it before it
        // ever runs.
        handler.postDelayed(pending, 5000);
        monitor.registrationPending = true;
        service.settings().pendingRegistration.set(true);
        service.failedInBackground = true;
        // Reset removes the queued runnable, clears both pending flags and, because the last
        // failure happened in the background, logs and restarts registration in the foreground.
        new AutoValue_ClientInfo$Builder(0, pending, monitor).resetTriggerState();
        assertFalse(handler.hasCallbacks(pending));
        assertFalse(service.settings().pendingRegistration.value);
        assertFalse(monitor.registrationPending);
        assertEquals(Collections.singletonList("Retrying trigger URI registration in foreground"), service.log().t0.messages);
        assertTrue(service.registering);

        // With no background failure and a null runnable, reset neither throws nor starts a
        // registration.
        service.failedInBackground = false;
        service.registering = false;
        new AutoValue_ClientInfo$Builder(0, null, monitor).resetTriggerState();
        assertFalse(service.registering);
    }

    /**
     * Shared listener whose two methods log distinct tags, so the tests can tell which one an
     * event reached.
     */
    private final p_2 routeListener = new p_2() {
        @Override
        public void a() {
            calls.add("p.a");
        }

        @Override
        public void b() {
            calls.add("p.b");
        }
    };

    /**
     * Wraps an event kind and payload and hands it to one listener, so each call shows whether
     * that kind reaches that listener type.
     */
    private void tell(int kind, Object payload, Object listener) {
        new AutoValue_ClientInfo$Builder(new GuidanceEvent(kind, payload), 0, 0).a(listener);
    }

    @Test
    public void guidanceEventsReachTheListenersOfTheirKind() {
        GuidanceStatusListener status = value -> calls.add("status " + value);
        // Raw status values 0 to 4 must come out as 1, 2, 1, 3, 4, so 0 and 2 both yield 1.
        for (int raw = 0; raw <= 4; raw++) {
            tell(3, new GuidanceStatusPayload(raw), status);
        }
        tell(1, new GuidanceDetailPayload(null), routeListener);
        tell(2, new GuidanceModePayload(1), routeListener);
        tell(4, new GuidanceMovementPayload(2), (MovementListener) () -> calls.add("r.a"));
        // A kind 4 event sent to a listener of another type adds nothing: mismatched listeners are
        // skipped, not failed.
        tell(4, null, routeListener);
        // Kinds 0, 5 and 9 with no payload are ignored quietly, while kind 10 with no payload
        // throws, so not every kind tolerates a null payload.
        for (int kind : new int[] {0, 5, 9}) {
            tell(kind, null, status);
        }
        assertEquals(Arrays.asList("status 1", "status 2", "status 1", "status 3", "status 4", "p.a", "p.b", "r.a"), calls);
        assertThrows(NullPointerException.class, () -> tell(10, null, status));

        NavigationStates states = new NavigationStates();
        com.google.android.libraries.navigation.internal.sn.Guidance guidance = new com.google.android.libraries.navigation.internal.sn.Guidance();
        com.google.android.libraries.navigation.internal.rc.NavigationStatesListener statesListener = (g, s) -> calls.add(g == guidance && s == states ? "states" : "wrong");
        // Kind 20 passes the guidance and states objects through unchanged; the check uses
        // identity so copies would log "wrong".
        new AutoValue_ClientInfo$Builder(20, guidance, states).a(statesListener);
        new AutoValue_ClientInfo$Builder(20, guidance, states).a(status);
        com.google.android.libraries.navigation.internal.rc.GuidanceModeListener modes = (previous, current) -> calls.add(previous + ">" + current);
        new AutoValue_ClientInfo$Builder(21, GuidanceMode.OFF, GuidanceMode.GUIDING).a(modes);
        // A listener that overrides nothing, like the status listener for kind 20, must receive
        // nothing from these events.
        new AutoValue_ClientInfo$Builder(21, GuidanceMode.OFF, GuidanceMode.GUIDING).a(new com.google.android.libraries.navigation.internal.rc.GuidanceStateListener() { });
        // The first eight entries came from the earlier events, so the sublist checks only what
        // the kind 20 and 21 events added.
        assertEquals(Arrays.asList("states", "OFF>GUIDING"), calls.subList(8, calls.size()));
    }

    @Test
    public void routeDecorationsReachTheRendererOfTheirKind() {
        j_2 line = new j_2();
        l_2 marker = new l_2();
        c_2 lines = value -> calls.add(value == line ? "m line" : "m other");
        d_2 markers = value -> calls.add(value == marker ? "n marker" : "n other");
        // Each event is offered to both renderers; only the one matching the decoration kind logs,
        // and identity checks confirm the same object arrives.
        new AutoValue_ClientInfo$Builder(new RouteDecoration(2, line), 19, 0).a(lines);
        new AutoValue_ClientInfo$Builder(new RouteDecoration(2, line), 19, 0).a(markers);
        new AutoValue_ClientInfo$Builder(new RouteDecoration(1, marker), 19, 0).a(markers);
        // Kind 0 reaches no renderer, while kind 3 with no payload throws NullPointerException.
        new AutoValue_ClientInfo$Builder(new RouteDecoration(0, null), 19, 0).a(lines);
        assertEquals(Arrays.asList("m line", "n marker"), calls);
        assertThrows(NullPointerException.class, () -> new AutoValue_ClientInfo$Builder(new RouteDecoration(3, null), 19, 0).a(lines));
    }

    /** The FIDO service's side of the binder: keeps the callback and options of each registration. */
    private static final class FidoService extends Binder {
        IBinder callback;
        PublicKeyCredentialCreationOptions options;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // The interface token must match or enforceInterface throws, so the client has to
            // write this exact descriptor first.
            data.enforceInterface("com.google.android.gms.fido.fido2.internal.regular.IFido2AppService");
            callback = data.readStrongBinder();
            // An int of 0 marks absent options; otherwise the options follow in the parcel, so the
            // test sees them after a real parcel round trip.
            options = data.readInt() == 0 ? null : PublicKeyCredentialCreationOptions.CREATOR.createFromParcel(data);
            return true;
        }
    }

    @Test
    public void aFidoRegistrationGoesToTheServiceAndItsAnswerCompletesTheTask() throws Exception {
        // The connection callbacks do nothing because the client is never connected through Play
        // services; its state is set by hand below.
        zzp client = new zzp(context, Looper.getMainLooper(), ClientSettings.createDefault(context),
                new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle bundle) {
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                    }
                }, result -> { });
        FidoService host = new FidoService();
        Constructor<zzs> proxy = zzs.class.getDeclaredConstructor(IBinder.class);
        proxy.setAccessible(true);
        // The client as the Play services connection leaves it: connected (state 4) to the service.
        Field service = BaseGmsClient.class.getDeclaredField("zzs");
        service.setAccessible(true);
        service.set(client, proxy.newInstance(host));
        Field state = BaseGmsClient.class.getDeclaredField("zzv");
        state.setAccessible(true);
        state.setInt(client, 4);

        PublicKeyCredentialCreationOptions options = new PublicKeyCredentialCreationOptions.Builder()
                .setRp(new PublicKeyCredentialRpEntity("example.org", "Example", null))
                .setUser(new PublicKeyCredentialUserEntity(new byte[] {1}, "user", null, "User"))
                .setChallenge(new byte[] {1, 2, 3})
                .setParameters(Collections.singletonList(new PublicKeyCredentialParameters("public-key", -7)))
                .build();
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        // The options travel through the fake binder, and the challenge bytes arriving intact show
        // they were written to the parcel.
        new AutoValue_ClientInfo$Builder(0, null, options).accept(client, source);
        assertArrayEquals(new byte[] {1, 2, 3}, host.options.getChallenge());
        ((zzr) host.callback).zzb(Status.RESULT_SUCCESS, null);
        assertTrue(source.getTask().isSuccessful());

        TaskCompletionSource<Object> refused = new TaskCompletionSource<>();
        // Each registration replaces the stored callback, so this answer reaches the second task,
        // and a cancelled status must fail it with ApiException.
        new AutoValue_ClientInfo$Builder(0, null, options).accept(client, refused);
        ((zzr) host.callback).zzb(Status.RESULT_CANCELED, null);
        assertTrue(refused.getTask().getException() instanceof ApiException);
    }

    @Test
    public void aClientInfoValueIsCopied() {
        Object type = new Object();
        Object info = new Object();
        // Copying gives class id 7 and keeps both references as they are, not copies; a null
        // source throws.
        AutoValue_ClientInfo$Builder copy = new AutoValue_ClientInfo$Builder(new m4.d_2(type, info));
        assertEquals(7, copy.classId);
        assertSame(type, copy.clientType);
        assertSame(info, copy.androidClientInfo);
        assertThrows(NullPointerException.class, () -> new AutoValue_ClientInfo$Builder((m4.d_2) null));
    }

    @Test
    public void aFinishedSourceIsDroppedFromItsOwner() {
        o6.PendingCompletions owner = new o6.PendingCompletions();
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        owner.e.add(source);
        // Runnable::run runs the listener on the completing thread, so the source is already gone
        // when setException returns.
        source.getTask().addOnCompleteListener(Runnable::run, new AutoValue_ClientInfo$Builder(0, owner, source));
        source.setException(new IOException());
        assertTrue(owner.e.isEmpty());
    }

    @Test
    public void aMessengerBinderIsWrappedByItsDescriptor() throws RemoteException {
        // Exactly one field is set by this constructor: a plain Messenger binder fills clientType,
        // a compat descriptor fills androidClientInfo with a wrapper around the binder.
        AutoValue_ClientInfo$Builder plain = new AutoValue_ClientInfo$Builder(new Messenger(new Handler(Looper.getMainLooper())).getBinder());
        assertTrue(plain.clientType instanceof Messenger);
        assertNull(plain.androidClientInfo);
        Binder compat = new Binder();
        compat.attachInterface(null, "com.google.android.gms.iid.IMessengerCompat");
        AutoValue_ClientInfo$Builder wrapped = new AutoValue_ClientInfo$Builder(compat);
        assertSame(compat, ((t4.BinderMessenger) wrapped.androidClientInfo).a);
        assertNull(wrapped.clientType);
        Binder other = new Binder();
        other.attachInterface(null, "x");
        // Any other descriptor is rejected with RemoteException rather than guessed at.
        assertThrows(RemoteException.class, () -> new AutoValue_ClientInfo$Builder(other));
    }

    @Test
    public void theGestureInsetUpdatesTheBottomSheetsPeek() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        behavior.peekHeight = 100;
        zbw owner = new zbw();
        owner.zba = behavior;
        // The inset of 48 is the value expected to reach the bottom sheet.
        WindowInsetsInfo insets = new WindowInsetsInfo(new WindowInsetsInfo.Impl(new WindowInsetsInfo.Insets(0, 0, 0, 48)));
        // The insets are returned unchanged, so callers further along still receive the same
        // object.
        assertSame(insets, new AutoValue_ClientInfo$Builder(0, owner, new l0_2()).u(new View(context), insets));
        assertEquals(48, behavior.i);
        // The effective peek is the base peek plus the inset: 100 + 48 = 148.
        assertEquals(148, behavior.effectivePeekHeight);
    }

    /** The auth service's side of the binder: answers each token clearing with the bundle given. */
    private static final class AuthService extends Binder implements zzf {
        Bundle answer;
        String token;

        AuthService() {
            // Attaching itself under this descriptor lets a client find this object as the local
            // interface instead of going through transactions.
            attachInterface(this, "com.google.android.auth.IAuthManagerService");
        }

        @Override
        public Bundle zzd(String token, Bundle extras) {
            this.token = token;
            return answer;
        }

        @Override
        public Bundle zze(Account account, String scope, Bundle extras) {
            // The other calls throw so the test fails loudly if the code under test ever reaches
            // them.
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle zzf(Account account) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle zzg(String name) {
            throw new UnsupportedOperationException();
        }

        @Override
        public AccountChangeEventsResponse zzh(AccountChangeEventsRequest request) {
            throw new UnsupportedOperationException();
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    @Test
    public void clearingATokenThroughTheServiceReportsItsRefusal() throws Exception {
        AuthService service = new AuthService();
        AutoValue_ClientInfo$Builder clear = new AutoValue_ClientInfo$Builder(0, "tok", new Bundle());
        service.answer = new Bundle();
        service.answer.putBoolean("booleanResult", true);
        // A true booleanResult means success, and the call returns null.
        assertNull(clear.a(service));
        assertEquals("tok", service.token);
        // The same bundle is reused, so flipping the flag and adding Error turns the answer into a
        // refusal whose message is that error text.
        service.answer.putBoolean("booleanResult", false);
        service.answer.putString("Error", "BadAuth");
        assertEquals("BadAuth", assertThrows(y1.AuthServiceException.class, () -> clear.a(service)).getMessage());
        // A null reply is reported as IOException with a fixed message, not as a refusal.
        service.answer = null;
        assertEquals("Service unavailable.", assertThrows(IOException.class, () -> clear.a(service)).getMessage());
    }

    @Test
    public void toStringListsTheValuesInOrder() {
        // The label is the simple class name of the object passed in, here Object.
        AutoValue_ClientInfo$Builder helper = new AutoValue_ClientInfo$Builder(new Object());
        assertEquals("Object{}", helper.toString());
        // The value comes first and the name second; entries appear in insertion order and a null
        // value prints as null.
        helper.addKeyValue(1, "a");
        helper.addKeyValue(null, "b");
        assertEquals("Object{a=1, b=null}", helper.toString());
        assertThrows(NullPointerException.class, () -> new AutoValue_ClientInfo$Builder((Object) null));
    }

    @Test
    public void onlyAMessengerReplyIsRetriedThroughTheClient() {
        AutoValue_ClientInfo$Builder retry = new AutoValue_ClientInfo$Builder(0, new t4.b_2(), new Bundle());
        Bundle reply = new Bundle();
        reply.putString("google.messenger", "m");
        // A reply holding the google.messenger key is retried through the client; with no service
        // behind it the retry fails with SERVICE_NOT_AVAILABLE.
        Task<?> retried = (Task<?>) retry.then(Tasks.forResult(reply));
        assertEquals("SERVICE_NOT_AVAILABLE", retried.getException().getMessage());
        // Every other task, whether an empty bundle, a null result or a failure, is returned as
        // the same task object, untouched.
        for (Task<Bundle> task : Arrays.asList(Tasks.forResult(new Bundle()), Tasks.<Bundle>forResult(null),
                Tasks.<Bundle>forException(new IOException()))) {
            assertSame(task, retry.then(task));
        }
    }
}
