/*
 * Builds HTTP engines through the engine factory and supplier under Robolectric. The tests check
 * the disk-cache choice, which installed provider is picked and the errors when none can be, the
 * trace section and thread policy around the build, and how QUIC hints and request listeners reach
 * the engine. Several tests edit the static HttpEngineProvider.installed list. Each test instance
 * copies that list when it is created and puts the copy back after the test, so the tests do not
 * depend on one another's order.
 */
package com.google.android.libraries.navigation.internal.cronet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.StrictMode;

import app.start.MainActivity;

import backend.EngineBuilderBackend;

import com.google.android.libraries.navigation.internal.cronet.engine.CronetEngineFactory;
import com.google.android.libraries.navigation.internal.cronet.engine.CronetEngineHolder;
import com.google.android.libraries.navigation.internal.cronet.engine.CronetEngineSetup;
import com.google.android.libraries.navigation.internal.cronet.engine.CronetEngineSupplier;
import com.google.android.libraries.navigation.internal.cronet.engine.CronetOptions;
import com.google.android.libraries.navigation.internal.cronet.engine.QuicHint;
import com.google.android.libraries.navigation.internal.optional.OptionalValue;
import com.google.android.libraries.navigation.internal.provision.InstanceProvision;
import com.google.android.libraries.navigation.internal.provision.SetProvision;
import com.google.android.libraries.navigation.internal.registry.Components;

import http.ExtendedHttpEngine;
import http.HttpEngineBuilder;
import http.HttpEngineProvider;
import http.RequestListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class CronetEngineTest {
    private static final String APP = HttpEngineProvider.PROVIDER_NAME_APP_PACKAGED;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test method, so this copy is taken before that test
     * changes the shared list.
     */
    private final List<HttpEngineProvider> installed = new ArrayList<>(HttpEngineProvider.installed);

    @After
    public void restoreProviders() {
        // The list is cleared and refilled in place rather than replaced, because the code under
        // test reads this same static list object.
        HttpEngineProvider.installed.clear();
        HttpEngineProvider.installed.addAll(installed);
    }

    /**
     * Wires a CronetEngineFactory with fixed provisions and casts its result so the engine's
     * configured fields can be read. A null options argument becomes an absent optional. The
     * unused slots get absent values or an empty set. The flag goes in the last slot, where it can
     * turn on the disk folder.
     */
    private ExtendedHttpEngine build(CronetOptions options, OptionalValue flag, SetProvision hints, SetProvision listeners) {
        InstanceProvision absent = new InstanceProvision(OptionalValue.absent());
        return (ExtendedHttpEngine) new CronetEngineFactory(() -> context, hints, new InstanceProvision(CronetEngineHolder.INSTANCE.provide()),
                new InstanceProvision(options == null ? OptionalValue.absent() : OptionalValue.of(options)), absent, absent, absent,
                new SetProvision(), listeners, new InstanceProvision(flag)).provide();
    }

    @Test
    public void startBuildsTheEngineWithItsDiskCacheAndRegistersTheTransport() {
        // setup() runs the activity through create, start and resume. join() then waits for the
        // activity's network future to finish building the engine.
        ExtendedHttpEngine engine = (ExtendedHttpEngine) Robolectric.buildActivity(MainActivity.class).setup().get().network.join();
        File dir = new File(context.getCacheDir(), "http_cache");
        assertTrue(dir.isDirectory());
        assertEquals(dir.getAbsolutePath(), engine.storagePath);
        // Mode 2 is what these tests get when a disk folder was made; the other tests see 1 and 0.
        assertEquals(2, engine.cacheMode);
        // 10 << 20 is 10,485,760 bytes, which is 10 MiB.
        assertEquals(10 << 20, engine.cacheSize);
        assertTrue(engine.quicEnabled);
        assertTrue(Components.registered.contains("xRPC"));
    }

    @Test
    public void theProviderChosenIsTheNewestBesideTheFallbackAndNoneIsAnError() {
        HttpEngineProvider.installed.clear();
        // The fallback provider has the highest version but is passed over. Between 1.9.0 and
        // 1.10.0 the supplier picks 1.10.0, so versions are compared by number, part by part. A
        // plain string comparison would rank "1.9.0" higher.
        HttpEngineProvider.installed.addAll(List.of(new HttpEngineProvider(HttpEngineProvider.PROVIDER_NAME_FALLBACK, "9.0"),
                new HttpEngineProvider(APP, "1.9.0"), new HttpEngineProvider(APP, "1.10.0")));
        assertEquals("1.10.0", ((HttpEngineBuilder) new CronetEngineSupplier(context).get()).delegate.version);
        // A disabled provider is never chosen, and with only disabled ones that is the error.
        HttpEngineProvider disabled = new HttpEngineProvider(APP, "2.0") {
            @Override public boolean isEnabled() { return false; }
        };
        HttpEngineProvider.installed.add(disabled);
        // The disabled 2.0 provider is newer than 1.10.0 but is still skipped.
        assertEquals("1.10.0", ((HttpEngineBuilder) new CronetEngineSupplier(context).get()).delegate.version);
        // Only the disabled provider is left, which leads to the "all disabled" error rather than
        // the "none found" one.
        HttpEngineProvider.installed.retainAll(List.of(disabled));
        assertEquals("All available Cronet providers are disabled. A provider should be enabled before it can be used.",
                assertThrows(RuntimeException.class, () -> new CronetEngineSupplier(context).get()).getMessage());
        HttpEngineProvider.installed.clear();
        // With no providers installed at all, the supplier fails with a different message.
        RuntimeException e = assertThrows(RuntimeException.class, () -> new CronetEngineSupplier(context).get());
        assertEquals("Unable to find any Cronet provider. Have you included all necessary jars?", e.getMessage());
    }

    @Test
    public void withoutADiskCacheFolderTheCacheStaysInMemory() throws IOException {
        // A regular file named "blocked" sits where the cache folder would go, so no folder can be
        // made at that path. mkdirs() makes sure the cache directory exists before the file is
        // created in it.
        File blocked = new File(context.getCacheDir(), "blocked");
        blocked.getParentFile().mkdirs();
        assertTrue(blocked.createNewFile());
        // The first option is true, but with the folder blocked, no storage path is set and the
        // mode is 1, the in-memory case. The 4096-byte size is kept.
        ExtendedHttpEngine engine = build(new CronetOptions(true, "blocked", 4096), OptionalValue.absent(), new SetProvision(), new SetProvision());
        assertNull(engine.storagePath);
        assertEquals(1, engine.cacheMode);
        assertEquals(4096, engine.cacheSize);
        // The first option is false, but the flag is present and true, so a disk folder path is
        // still set; the mode is 1 here as well.
        engine = build(new CronetOptions(false, "flagged", 4096), OptionalValue.of(true), new SetProvision(), new SetProvision());
        assertEquals(new File(context.getCacheDir(), "flagged").getAbsolutePath(), engine.storagePath);
        assertEquals(1, engine.cacheMode);
        // With the first option false and no flag, no storage path is set.
        assertNull(build(new CronetOptions(false, "unflagged", 4096), OptionalValue.absent(), new SetProvision(), new SetProvision()).storagePath);
    }

    @Test
    public void theEngineIsBuiltInItsSpanUnderARelaxedPolicyThatIsRestoredAfterAFailure() {
        List<String> seen = new ArrayList<>();
        // This replaces the first installed provider, so the list must not be empty. Its builder
        // records the innermost open trace section and the thread policy at build time, then
        // throws.
        HttpEngineProvider.installed.set(0, new HttpEngineProvider(APP, "2.0") {
            @Override
            public HttpEngineBuilder createBuilder() {
                return new HttpEngineBuilder(new EngineBuilderBackend("2.0") {
                    @Override
                    public ExtendedHttpEngine build() {
                        seen.add(ShadowTrace.getCurrentSections().peekLast());
                        seen.add(StrictMode.getThreadPolicy().toString());
                        throw new IllegalStateException("engine failed");
                    }
                });
            }
        });
        // A non-lax policy is installed first so the test can see that the build relaxes it and
        // then puts it back.
        StrictMode.ThreadPolicy strict = new StrictMode.ThreadPolicy.Builder().detectDiskWrites().penaltyLog().build();
        StrictMode.setThreadPolicy(strict);
        assertThrows(IllegalStateException.class, () -> build(null, OptionalValue.absent(), new SetProvision(), new SetProvision()));
        // The build ran inside the provideCronetEngine trace section under the LAX policy.
        assertEquals(List.of("CronetConfigurationModule#provideCronetEngine", StrictMode.ThreadPolicy.LAX.toString()), seen);
        // Even though the build threw, the strict policy is restored and no trace section is left
        // open.
        assertEquals(strict.toString(), StrictMode.getThreadPolicy().toString());
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }

    @Test
    public void quicHintsAndRequestListenersReachTheEngineAndSetupHandsItOn() {
        RequestListener listener = new RequestListener() {};
        ExtendedHttpEngine engine = build(null, OptionalValue.absent(), new SetProvision(() -> QuicHint.create("example.com")),
                new SetProvision(() -> listener));
        // QuicHint.create with only a host produces "example.com:443:443", the host followed by
        // port 443 twice.
        assertEquals(List.of("example.com:443:443"), engine.quicHints);
        assertEquals(List.of(listener), engine.requestListeners);
        // With null options the cache mode is 0.
        assertEquals(0, engine.cacheMode);
        // Setup hands back the very engine its supplier gives. A supplier that returns null makes
        // provide() throw NullPointerException.
        assertSame(engine, new CronetEngineSetup(() -> engine, new SetProvision(() -> listener)).provide());
        assertThrows(NullPointerException.class, () -> new CronetEngineSetup(() -> null, new SetProvision()).provide());
        assertEquals("Null host", assertThrows(NullPointerException.class, () -> QuicHint.create(null)).getMessage());
    }
}
