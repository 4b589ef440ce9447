/*
 * Exercises model helpers, several of which share static state. The flag test sets e_2.b and fills
 * FlagRegistry.flags, and the instance test clears AppInstance.instance; each puts the values
 * back, in a finally block or at its end, so later tests start from the initial values. Other
 * tests check Task continuations on CodecReader and CodecWriter, the wrapping of named components
 * in traced factories, and how ConsentRunnable applies consent.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.callbacks.AppInstance;
import app.start.MainActivity;

import auth.AuthErrorException;

import c7.Component;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.e_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelJobsTest {
    /**
     * Resolves the flag on a fresh thread, because a call on the main thread only sees the cache;
     * join waits for the worker and makes the value it stored visible here.
     */
    private static Object offMainThread(FlagValue<?> flag) throws InterruptedException {
        AtomicReference<Object> value = new AtomicReference<>();
        Thread worker = new Thread(() -> value.set(flag.resolve(null)));
        worker.start();
        worker.join();
        return value.get();
    }

    @Test
    public void flagValueResolvesFromItsProviderOnceFlagsAreUp() throws InterruptedException {
        FlagValue<Integer> flag = new FlagValue<>("k", 5, () -> 7);
        FlagValue<Integer> failing = new FlagValue<>("f", 3, () -> { throw new IllegalStateException(); });
        FlagValue<Object> measured = new FlagValue<>("m", true, new CodecReader(2));
        // An explicit argument wins: 9 comes back even though the default is 5 and the provider
        // would give 7.
        assertEquals(Integer.valueOf(9), flag.resolve(9));
        assertEquals(Integer.valueOf(5), flag.resolve(null));
        try {
            // Both statics are set before any resolve and undone in finally, so later tests see
            // them unset.
            e_2.b = new Object();
            FlagRegistry.flags.addAll(Arrays.asList(failing, flag, measured));
            // The main thread gets the cache, empty so far, so the default.
            assertEquals(Integer.valueOf(5), flag.resolve(null));
            // Off the main thread the provider runs, and its 7 is then stored in the flag's cache.
            assertEquals(7, offMainThread(flag));
            assertEquals(Integer.valueOf(7), flag.cachedValue);
            // A provider that throws leaves nothing cached, and the caller gets the default 3.
            assertNull(failing.cachedValue);
            assertEquals(3, offMainThread(failing));
            // CodecReader(2) used as the provider yields false, although the flag's default is
            // true.
            assertEquals(false, offMainThread(measured));
            // Once the cache holds 7, the main thread sees it too.
            assertEquals(Integer.valueOf(7), flag.resolve(null));
        } finally {
            e_2.b = null;
            FlagRegistry.flags.clear();
        }
    }

    @Test
    public void continuationsTurnSignOutIntoSuccessAndFailuresIntoInternalErrors() {
        CodecReader reader = new CodecReader();
        Task<Object> signOut = Tasks.forException(new AuthErrorException("ERROR_INTERNAL_SUCCESS_SIGN_OUT", "m"));
        // Only the sign-out code becomes a successful task with a null result; any other auth
        // error comes back as the very same task.
        Task<?> done = (Task<?>) reader.then(signOut);
        assertTrue(done.isSuccessful());
        assertNull(done.getResult());
        Task<Object> other = Tasks.forException(new AuthErrorException("OTHER", "m"));
        assertSame(other, reader.then(other));

        // CodecWriter turns a success value into null and rewraps any failure as INTERNAL_ERROR,
        // keeping the failure's message.
        CodecWriter writer = new CodecWriter(0);
        assertNull(((Task<?>) writer.then(Tasks.forResult("x"))).getResult());
        Task<?> failed = (Task<?>) writer.then(Tasks.forException(new Exception("boom")));
        AuthErrorException error = (AuthErrorException) failed.getException();
        assertEquals("INTERNAL_ERROR", error.errorCode);
        assertEquals("boom", error.getMessage());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void namedComponentsGetATracedFactory() {
        ComponentFactory<Object> factory = container -> container;
        Component named = new Component("a", Collections.emptySet(), Collections.emptySet(), 0, 1, factory, Collections.emptySet());
        Component unnamed = new Component(null, Collections.emptySet(), Collections.emptySet(), 0, 1, factory, Collections.emptySet());
        ComponentRegistrar registrar = () -> (List) Arrays.asList(named, unnamed);

        // The result keeps the registrar's order. A named component is rebuilt with the same b
        // (checked by identity) and a TracedComponentFactory around its factory, while an unnamed
        // one passes through unchanged.
        List<?> components = new CodecReader().a(registrar);
        Component traced = (Component) components.get(0);
        assertEquals("a", traced.a);
        assertSame(named.b, traced.b);
        assertEquals(((w7.TracedComponentFactory) traced.f).name, "a");
        // Every method of this container returns null; the inner factory echoes its argument, so
        // the identity check shows that create reached the inner factory.
        ComponentContainer container = (ComponentContainer) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ComponentContainer.class}, (proxy, method, args) -> null);
        assertSame(container, traced.f.create(container));
        assertSame(unnamed, components.get(1));
    }

    @Test
    public void requireInstanceAnswersTheInstanceTheStartCreated() {
        // The static starts unset, so requireInstance fails with the message checked below; it is
        // cleared again at the end.
        AppInstance.instance = null;
        RuntimeException missing = assertThrows(RuntimeException.class, () -> new CodecReader().requireInstance());
        assertEquals("Instance not created, create with createInstance()", missing.getMessage());
        Robolectric.buildActivity(MainActivity.class).setup();
        AppInstance instance = new CodecReader().requireInstance();
        assertNotNull(instance);
        assertSame(instance, new CodecReader().requireInstance());
        AppInstance.instance = null;
    }

    @Test
    public void consentRunnableAppliesDefaultConsentOnlyWithoutAGoogleAppId() {
        Bundle bundle = new Bundle();
        // An empty app id means no Google app id, so the bundle and time 42 are stored as default
        // consent; a non-empty id leaves consent null and logs one info line.
        EventService plain = new EventService(new Identity(""));
        new ConsentRunnable(plain, bundle, 42L).run();
        assertSame(bundle, plain.consent);
        assertEquals(42L, plain.consentTime);

        EventService withAppId = new EventService(new Identity("1:123:android:abc"));
        new ConsentRunnable(withAppId, bundle, 42L).run();
        assertNull(withAppId.consent);
        assertEquals(Arrays.asList("Using developer consent only; google app id found"), withAppId.logger().info.messages);
    }

    @Test
    public void consentRunnableAppliesAnEntryThenResetsAReadyStore() {
        ConsentStore store = new ConsentStore();
        store.data.put("x", 1);
        ConsentState state = new ConsentState(store);
        ConsentEntry entry = new ConsentEntry();
        state.pendingEntry = entry;
        // Running applies the pending entry at time 7, clears pendingEntry and empties the ready
        // store.
        new ConsentRunnable(state, entry, 7L).run();
        assertSame(entry, state.applied);
        assertEquals(7L, state.appliedAt);
        assertNull(state.pendingEntry);
        assertTrue(store.data.isEmpty());

        // A store that isn't ready refuses the reset.
        store.data.put("x", 1);
        store.ready = false;
        // The store still holds its single entry after the throw.
        assertThrows(IllegalStateException.class, () -> new ConsentRunnable(state, entry, 8L).run());
        assertEquals(1, store.data.size());
    }
}
