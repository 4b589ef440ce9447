package com.google.android.datatransport.cct.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.l0_2;

import b4.b_2;

import cb.w_2;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.auth.api.signin.internal.zbw;
import com.google.android.gms.common.api.internal.v_2;
import com.google.android.gms.internal.auth.zze;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.fido.zzs;
import com.google.android.gms.internal.measurement.zzdw;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzob;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.geo.navcore.guidance.impl.aj;
import com.google.android.libraries.geo.navcore.guidance.impl.an;
import com.google.android.libraries.geo.navcore.guidance.impl.ar;
import com.google.android.libraries.geo.navcore.guidance.impl.h_2;
import com.google.android.libraries.geo.navcore.guidance.impl.q_2;
import com.google.android.libraries.geo.navcore.guidance.impl.u_2;
import com.google.android.libraries.navigation.internal.abf.j_2;
import com.google.android.libraries.navigation.internal.abf.l_2;
import com.google.android.libraries.navigation.internal.qx.c_2;
import com.google.android.libraries.navigation.internal.qx.d_2;
import com.google.android.libraries.navigation.internal.rc.MovementListener;
import com.google.android.libraries.navigation.internal.rc.GuidanceStatusListener;
import com.google.android.libraries.navigation.internal.sn.Guidance;
import com.google.android.libraries.navigation.internal.ya.ListenerCall;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import k0.m1_2;
import k0.p_2;

import k4.g_2;

import m.c3_2;
import m.q3_2;

import m5.m0_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.a0_2;
import app.model.d1_2;
import app.model.g2_2;
import app.model.j2_2;
import app.model.p2_2;
import app.model.t1_2;
import app.model.u0_2;
import app.model.v3_2;
import app.model.x0_2;
import app.model.z3_2;

import p9.a_2;

import u4.e_2;
import u4.f_2;

import y1.k_2;

import y7.o_2;

/**
 * One class serving many unrelated roles, chosen by classId. The constructors differ in which
 * argument lands in which field.
 */
public final class AutoValue_ClientInfo$Builder implements b_2, g_2, Continuation, v_2, m0_2, g2_2, ListenerCall,
  p_2, OnCompleteListener, o_2 {

    /** Selects which of the merged behaviours this instance carries out. */
    public final int classId;
    /**
     * What both fields hold depends on classId. Each method casts them to the types it expects, so
     * calling a method meant for another classId fails with ClassCastException.
     */
    public Object clientType;
    public Object androidClientInfo;

    /**
     * Ids 5, 6 and 7 get starting values; any other id leaves both fields null.
     */
    public AutoValue_ClientInfo$Builder(int i) {
        this.classId = i;
        if (i != 5) {
            if (i != 6) {
                if (i != 7) {
                    return;
                }
                this.clientType = Boolean.FALSE;
                return;
            }
            this.androidClientInfo = new HashMap();
            return;
        }
        this.clientType = "";
        this.androidClientInfo = new ArrayList();
    }

    /**
     * A missing, unreadable or malformed file yields an empty JSONObject. Every field then falls
     * back to its default: null strings, status 0 and zero times.
     */
    public final p7.a_2 readInstallation() {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        JSONObject jSONObject;
        try (FileInputStream fileInputStream = new FileInputStream(getInstallationFile())) {
            while (true) {
                int read = fileInputStream.read(buffer, 0, 16384);
                if (read < 0) {
                    jSONObject = new JSONObject(outputStream.toString());
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
        } catch (IOException | JSONException e) {
            jSONObject = new JSONObject();
        }
        String fid = jSONObject.optString("Fid", null);
        int status = jSONObject.optInt("Status", 0);
        String authToken = jSONObject.optString("AuthToken", null);
        String refreshToken = jSONObject.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = jSONObject.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = jSONObject.optLong("ExpiresInSecs", 0L);
        String fisError = jSONObject.optString("FisError", null);
        int entryDefault = p7.a_2.h;
        q3_2 builder = new q3_2();
        // Defaults are set first. Each one is then overwritten by the value read from the file.
        builder.f = 0L;
        builder.h(p7.c_2.ATTEMPT_MIGRATION);
        builder.e = 0L;
        builder.a = fid;
        // Status is stored as the enum's ordinal, so values()[status] maps it back. A stored
        // number outside the enum's range throws ArrayIndexOutOfBoundsException, which this method
        // does not catch. Reordering the enum's constants changes what existing files mean.
        builder.h(p7.c_2.values()[status]);
        builder.c = authToken;
        builder.d = refreshToken;
        builder.f = tokenCreationEpochInSecs;
        builder.e = expiresInSecs;
        builder.g = fisError;
        return builder.g();
    }

    public final void saveInstallation(p7.a_2 entry) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Fid", entry.a);
            jSONObject.put("Status", entry.b.ordinal());
            jSONObject.put("AuthToken", entry.c);
            jSONObject.put("RefreshToken", entry.d);
            jSONObject.put("TokenCreationEpochInSecs", entry.f);
            jSONObject.put("ExpiresInSecs", entry.e);
            jSONObject.put("FisError", entry.g);
            core.App app = (core.App) this.androidClientInfo;
            app.a();
            File tempFile = File.createTempFile("PersistedInstallation", "tmp", app.a.getFilesDir());
            FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
            fileOutputStream.write(jSONObject.toString().getBytes("UTF-8"));
            fileOutputStream.close();
            // The JSON is written to a temp file in the same files directory and then renamed over
            // the installation file. A reader therefore sees either the old content or the new
            // content, never a partial write. Any JSON or IO failure is swallowed, and the old
            // file stays in place.
            if (!tempFile.renameTo(getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
        }
    }

    /**
     * Lazily builds the file path once, using double-checked locking on this. The name embeds g()
     * of the core.App, so different g() values use different files.
     */
    public final File getInstallationFile() {
        if (((File) this.clientType) == null) {
            synchronized (this) {
                if (((File) this.clientType) == null) {
                    core.App app = (core.App) this.androidClientInfo;
                    app.a();
                    File filesDir = app.a.getFilesDir();
                    String fileName = "PersistedInstallation." + ((core.App) this.androidClientInfo).g() + ".json";
                    this.clientType = new File(filesDir, fileName);
                }
            }
        }
        return (File) this.clientType;
    }

    public final CctBackendFactory getBackendFactory(String name) {
        if (((Map) this.androidClientInfo) == null) {
            Context context = (Context) this.clientType;
            Bundle bundle = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {
                    // 128 is PackageManager.GET_META_DATA. Without it, metaData is null.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo == null) {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    } else {
                        bundle = serviceInfo.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
            }
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                // The empty map is cached, so a failed metadata lookup is not retried. Every later
                // name resolves to null.
                this.androidClientInfo = Collections.emptyMap();
            } else {
                HashMap backends = new HashMap();
                // Metadata keys of the form "backend:<class>" map each comma-separated name in
                // their value to <class>. substring(8) strips the 8-character "backend:" prefix.
                // For example, "backend:a.B" = "x, y" yields x→a.B and y→a.B. Blank parts from
                // split(",", -1) are skipped. When a name appears under several keys, the last one
                // visited wins, and Bundle key order is not defined.
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if ((value instanceof String) && key.startsWith("backend:")) {
                        for (String part : ((String) value).split(",", -1)) {
                            String trim = part.trim();
                            if (!trim.isEmpty()) {
                                backends.put(trim, key.substring(8));
                            }
                        }
                    }
                }
                this.androidClientInfo = backends;
            }
        }
        String className = (String) ((Map) this.androidClientInfo).get(name);
        if (className == null) {
            return null;
        }
        try {
            // The factory needs a public no-arg constructor. Load and instantiation failures are
            // logged and return null, like an unknown name. A class that is not a
            // CctBackendFactory makes asSubclass throw ClassCastException, which is not caught.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", String.format("Class %s is not found.", className), e);
            return null;
        } catch (IllegalAccessException | InstantiationException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", className), e);
            return null;
        } catch (NoSuchMethodException | InvocationTargetException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", className), e);
            return null;
        }
    }

    @Override
    public final Object e() {
        Context context = (Context) ((a_2) this.clientType).e();
        Object value = ((a_2) this.androidClientInfo).e();
        return new a4.g_2(context, (a4.e_2) value);
    }

    @Override
    public final Object f() {
        try {
            return ((Constructor) this.clientType).newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + ((Constructor) this.clientType) + " with no args", e);
        } catch (InvocationTargetException e2) {
            // The cause is unwrapped, so the thrown RuntimeException carries the constructor's own
            // exception.
            throw new RuntimeException("Failed to invoke " + ((Constructor) this.clientType) + " with no args", e2.getTargetException());
        } catch (IllegalAccessException e3) {
            throw new AssertionError(e3);
        }
    }

    /**
     * Returns 0 at once for APIs that do not require Google Play services. Otherwise it consults
     * and fills the SparseIntArray cache set up by the no-arg constructor.
     */
    public final int findAvailableVersion(Context context, com.google.android.gms.common.api.g_2 api) {
        w_2.j(context);
        w_2.j(api);
        int i = 0;
        if (!api.requiresGooglePlayServices()) {
            return 0;
        }
        int minApkVersion = api.getMinApkVersion();
        // -1 marks a cache miss. A cached value is returned without asking the checker again.
        int result = ((SparseIntArray) this.clientType).get(minApkVersion, -1);
        if (result == -1) {
            int index = 0;
            while (true) {
                if (index >= ((SparseIntArray) this.clientType).size()) {
                    i = -1;
                    break;
                }
                int keyAt = ((SparseIntArray) this.clientType).keyAt(index);
                // A cached success (0) for a higher minimum version also satisfies this lower one.
                // For example, with cache {20: 0}, a request for 10 returns 0 without a query,
                // while a request for 30 queries f_2.c. Every result, including a reused 0, is
                // cached under minApkVersion.
                if (keyAt > minApkVersion && ((SparseIntArray) this.clientType).get(keyAt) == 0) {
                    break;
                }
                index++;
            }
            if (i == -1) {
                result = ((f_2) this.androidClientInfo).c(context, minApkVersion);
            } else {
                result = i;
            }
            ((SparseIntArray) this.clientType).put(minApkVersion, result);
            return result;
        }
        return result;
    }

    /**
     * The map is copied into an unmodifiable map, so later changes to this builder do not reach
     * the built object. A null map becomes an empty map.
     */
    public final g7.c_2 build() {
        return new g7.c_2((String) this.clientType,
                ((Map) this.androidClientInfo) == null ? Collections.emptyMap()
                : Collections.unmodifiableMap(new HashMap((Map) this.androidClientInfo)));
    }

    public final void logEvent(String origin, String name, Bundle bundle, long timestamp) {
        try {
            ((zzdw) this.clientType).zza(origin, name, bundle, timestamp);
        } catch (RemoteException e) {
            t1_2 measurement = ((AppMeasurementDynamiteService) this.androidClientInfo).a;
            if (measurement != null) {
                u0_2 logger = measurement.o0;
                t1_2.e(logger);
                logger.o0.d("Event interceptor threw exception", e);
            }
        }
    }

    /** Opens and locks the shared lock file; returns null when that fails. */
    public static AutoValue_ClientInfo$Builder acquireLock(Context context) {
        FileChannel fileChannel = null;
        FileLock fileLock = null;
        try {
            fileChannel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            // lock() blocks until no other process holds the lock. OverlappingFileLockException
            // means this JVM already holds or is waiting for a lock on the file.
            fileLock = fileChannel.lock();
            // releaseLock expects the channel in clientType and the lock in androidClientInfo,
            // which is the order this constructor stores them.
            return new AutoValue_ClientInfo$Builder(27, fileChannel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException e2) {
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e3) {
                }
            }
            return null;
        }
    }

    /**
     * Releases the lock before closing its channel. IO failures are logged and not rethrown.
     */
    public final void releaseLock() {
        try {
            ((FileLock) this.androidClientInfo).release();
            ((FileChannel) this.clientType).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Keyed by j7.e_2.class, so a second call replaces the first component.
     */
    public final void putComponent(j7.a_2 component) {
        if (((Map) this.androidClientInfo) == null) {
            this.androidClientInfo = new HashMap();
        }
        ((Map) this.androidClientInfo).put(j7.e_2.class, component);
    }

    /**
     * Classifies the failure into three outcomes. Value 1 covers IllegalStateException, "garbage
     * collected" and ServiceUnavailableException: the trigger is re-queued with p0 reset and no
     * delay. Value 3 covers a SecurityException not ending in READ_DEVICE_CONFIG: the URI is
     * dropped. Value 2 is everything else: exponential backoff. With flag T0 off, or a null
     * message, the result is always 2.
     */
    public final void handleRegistrationError(Throwable th) {
        int i;
        ((j2_2) this.androidClientInfo).j();
        ((j2_2) this.androidClientInfo).o0 = false;
        if (!((j2_2) this.androidClientInfo).e().w(null, a0_2.T0)) {
            i = 2;
        } else {
            j2_2 eventService = (j2_2) this.androidClientInfo;
            String message = th.getMessage();
            eventService.t0 = false;
            if (message == null) {
                i = 2;
            } else {
                if ((th instanceof IllegalStateException) || message.contains("garbage collected") || th.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                    if (message.contains("Background")) {
                        // t0 records that the retriable message mentioned "Background".
                        eventService.t0 = true;
                    }
                    i = 1;
                } else if ((th instanceof SecurityException) && !message.endsWith("READ_DEVICE_CONFIG")) {
                    i = 3;
                } else {
                    i = 2;
                }
            }
        }
        int index = i - 1;
        if (index == 0) {
            u0_2 logger = ((j2_2) this.androidClientInfo).zzj();
            x0_2 appId = u0_2.p(((j2_2) this.androidClientInfo).k().t());
            String throwableText = th.toString();
            logger.o0.b(appId, "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", u0_2.p(throwableText));
            j2_2 eventService2 = (j2_2) this.androidClientInfo;
            eventService2.p0 = 1;
            eventService2.G().add((z3_2) this.clientType);
            return;
        }
        if (index != 1) {
            if (index == 2) {
                u0_2 logger2 = ((j2_2) this.androidClientInfo).zzj();
                logger2.l0.b(u0_2.p(((j2_2) this.androidClientInfo).k().t()), "registerTriggerAsync failed. Dropping URI. App ID, Throwable", th);
                // Which branch runs depends on this instance's classId. The classId 17 branch is
                // the one that reads androidClientInfo as j2_2.
                resetTriggerState();
                j2_2 eventService5 = (j2_2) this.androidClientInfo;
                eventService5.p0 = 1;
                eventService5.L();
                return;
            }
            return;
        }
        ((j2_2) this.androidClientInfo).G().add((z3_2) this.clientType);
        // Backoff path. The trigger is re-queued. If p0 has grown past the limit read from
        // a0_2.q0, p0 is reset to 1 and nothing is scheduled. Otherwise a retry is scheduled after
        // p0 seconds and p0 doubles, so successive delays are 1, 2, 4, 8 seconds until the limit
        // is passed.
        if (((j2_2) this.androidClientInfo).p0 > ((Integer) a0_2.q0.a(null)).intValue()) {
            j2_2 eventService3 = (j2_2) this.androidClientInfo;
            eventService3.p0 = 1;
            eventService3.zzj().o0.b(u0_2.p(((j2_2) this.androidClientInfo).k().t()), "registerTriggerAsync failed. May try later. App ID, throwable", u0_2.p(th.toString()));
            return;
        }
        u0_2 logger3 = ((j2_2) this.androidClientInfo).zzj();
        logger3.o0.e("registerTriggerAsync failed. App ID, delay in seconds, throwable", u0_2.p(((j2_2) this.androidClientInfo).k().t()), u0_2.p(String.valueOf(((j2_2) this.androidClientInfo).p0)), u0_2.p(th.toString()));
        j2_2 eventService4 = (j2_2) this.androidClientInfo;
        int delay = eventService4.p0;
        if (eventService4.q0 == null) {
            eventService4.q0 = new p2_2(eventService4, (t1_2) eventService4.b, 1);
        }
        // The widening to long happens before multiplying by 1000, so the millisecond value cannot
        // overflow int.
        eventService4.q0.b(((long) delay) * 1000);
        ((j2_2) this.androidClientInfo).p0 <<= 1;
    }

    public final void resetTriggerState() {
        switch (this.classId) {
            case 17: {
                // Records the trigger's h0 under key i0, replacing any earlier entry for that key.
                // It then persists the whole array as two parallel arrays, with the source and
                // timestamp at the same index.
                SparseArray sources = ((j2_2) this.androidClientInfo).g().s();
                z3_2 trigger = (z3_2) this.clientType;
                sources.put(trigger.i0, trigger.h0);
                d1_2 settings = ((j2_2) this.androidClientInfo).g();
                int[] uriSources = new int[sources.size()];
                long[] uriTimestamps = new long[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    uriSources[i] = sources.keyAt(i);
                    uriTimestamps[i] = ((Long) sources.valueAt(i)).longValue();
                }
                Bundle bundle = new Bundle();
                bundle.putIntArray("uriSources", uriSources);
                bundle.putLongArray("uriTimestamps", uriTimestamps);
                settings.u0.m(bundle);
                return;
            }
            default: {
                ((v3_2) this.androidClientInfo).j();
                zzob pendingRegistration = (zzob) this.clientType;
                if (pendingRegistration != null) {
                    ((v3_2) this.androidClientInfo).i0.removeCallbacks(pendingRegistration);
                }
                ((v3_2) this.androidClientInfo).g().z0.a(false);
                v3_2 monitor = (v3_2) this.androidClientInfo;
                monitor.j();
                monitor.j0 = false;
                if (!((v3_2) this.androidClientInfo).e().w(null, a0_2.T0) || !((v3_2) this.androidClientInfo).m().t0) {
                    return;
                }
                ((v3_2) this.androidClientInfo).zzj().t0.c("Retrying trigger URI registration in foreground");
                ((v3_2) this.androidClientInfo).m().L();
                return;
            }
        }
    }

    @Override
    public final void a(Object obj) {
        switch (this.classId) {
            case 19: {
                com.google.android.libraries.geo.navcore.decoration.impl.g_2 decoration = (com.google.android.libraries.geo.navcore.decoration.impl.g_2) this.androidClientInfo;
                com.google.android.libraries.navigation.internal.qx.DecorationRenderer renderer = (com.google.android.libraries.navigation.internal.qx.DecorationRenderer) obj;
                int i = decoration.b;
                int kind;
                // b maps to kind 3, 1 or 2. Any other b throws NullPointerException via throw
                // null. Kind 3 (b == 0) does nothing.
                if (i != 0) {
                    if (i == 1) {
                        kind = 1;
                    } else if (i == 2) {
                        kind = 2;
                    } else {
                        kind = 0;
                    }
                } else {
                    kind = 3;
                }
                if (kind == 0) {
                    throw null;
                }
                if (kind == 2) {
                    if (renderer instanceof c_2) {
                        j_2 value = j_2.a;
                        // decoration.c holds the value only when b selects it; otherwise the j_2
                        // default is used.
                        if (i == 2) {
                            value = (j_2) decoration.c;
                        }
                        ((c_2) renderer).m(value);
                        return;
                    }
                    return;
                } else if (kind == 1 && (renderer instanceof d_2)) {
                    l_2 value2 = l_2.a;
                    if (i == 1) {
                        value2 = (l_2) decoration.c;
                    }
                    ((d_2) renderer).n(value2);
                    return;
                } else {
                    return;
                }
            }
            case 20: {
                com.google.android.libraries.navigation.internal.rc.GuidanceEventListener listener = (com.google.android.libraries.navigation.internal.rc.GuidanceEventListener) obj;
                if (listener instanceof com.google.android.libraries.navigation.internal.rc.NavigationStatesListener) {
                    ((com.google.android.libraries.navigation.internal.rc.NavigationStatesListener) listener).j((Guidance) this.clientType, (com.google.android.libraries.navigation.internal.di.NavigationStates) this.androidClientInfo);
                    return;
                }
                return;
            }
            case 21: {
                com.google.android.libraries.navigation.internal.rc.GuidanceStateListener listener = (com.google.android.libraries.navigation.internal.rc.GuidanceStateListener) obj;
                if (listener instanceof com.google.android.libraries.navigation.internal.rc.GuidanceModeListener) {
                    ((com.google.android.libraries.navigation.internal.rc.GuidanceModeListener) listener).i((com.google.android.libraries.navigation.internal.rc.GuidanceMode) this.clientType, (com.google.android.libraries.navigation.internal.rc.GuidanceMode) this.androidClientInfo);
                    return;
                }
                return;
            }
            default: {
                h_2 guidanceState = (h_2) this.androidClientInfo;
                com.google.android.libraries.navigation.internal.rc.GuidanceEventListener listener = (com.google.android.libraries.navigation.internal.rc.GuidanceEventListener) obj;
                int stateCase = guidanceState.b;
                int stateKind;
                // stateCase 0 to 9 map to kinds 10 and 1 to 9. Any other case throws
                // NullPointerException via throw null. Only cases 1 to 4 reach a listener; the
                // rest return silently.
                switch (stateCase) {
                    case 0:
                        stateKind = 10;
                        break;
                    case 1:
                        stateKind = 1;
                        break;
                    case 2:
                        stateKind = 2;
                        break;
                    case 3:
                        stateKind = 3;
                        break;
                    case 4:
                        stateKind = 4;
                        break;
                    case 5:
                        stateKind = 5;
                        break;
                    case 6:
                        stateKind = 6;
                        break;
                    case 7:
                        stateKind = 7;
                        break;
                    case 8:
                        stateKind = 8;
                        break;
                    case 9:
                        stateKind = 9;
                        break;
                    default:
                        stateKind = 0;
                        break;
                }
                if (stateKind == 0) {
                    throw null;
                }
                switch (stateKind - 1) {
                    case 0:
                        if (listener instanceof com.google.android.libraries.navigation.internal.rc.p_2) {
                            if ((stateCase == 1 ? (q_2) guidanceState.c : q_2.a).c == null) {
                                aj defaultValue = aj.a;
                            }
                            ((com.google.android.libraries.navigation.internal.rc.p_2) listener).a();
                            return;
                        }
                        return;
                    case 1:
                        if (listener instanceof com.google.android.libraries.navigation.internal.rc.p_2) {
                            int mode = (stateCase == 2 ? (u_2) guidanceState.c : u_2.a).c;
                            int modeKind = 0;
                            if (mode != 0) {
                                // Status mapping for the s_2 listener: 0→1, 1→2, 3→3, 4→4. Any
                                // other status, including 2, falls back to 1.
                                if (mode != 1) {
                                    if (mode == 2) {
                                        modeKind = 3;
                                    }
                                } else {
                                    modeKind = 2;
                                }
                            } else {
                                modeKind = 1;
                            }
                            if (modeKind != 0 && modeKind == 0) {
                                throw null;
                            }
                            ((com.google.android.libraries.navigation.internal.rc.p_2) listener).b();
                            return;
                        }
                        return;
                    case 2:
                        if (listener instanceof GuidanceStatusListener) {
                            int status = (stateCase == 3 ? (an) guidanceState.c : an.a).c;
                            int statusKind = 0;
                            if (status != 0) {
                                if (status != 1) {
                                    if (status != 3) {
                                        if (status == 4) {
                                            statusKind = 5;
                                        }
                                    } else {
                                        statusKind = 4;
                                    }
                                } else {
                                    statusKind = 2;
                                }
                            } else {
                                statusKind = 1;
                            }
                            if (statusKind == 0) {
                                statusKind = 1;
                            }
                            int statusIndex = statusKind - 1;
                            if (statusKind == 0) {
                                throw null;
                            }
                            int value = 3;
                            if (statusIndex != 0) {
                                if (statusIndex == 1) {
                                    value = 2;
                                } else if (statusIndex != 3) {
                                    if (statusIndex == 4) {
                                        value = 4;
                                    } else {
                                        value = 1;
                                    }
                                }
                            } else {
                                value = 1;
                            }
                            ((GuidanceStatusListener) listener).b(value);
                            return;
                        }
                        return;
                    case 3:
                        if (listener instanceof MovementListener) {
                            int movement = (stateCase == 4 ? (ar) guidanceState.c : ar.a).c;
                            int movementKind = 0;
                            if (movement != 0) {
                                if (movement != 1) {
                                    if (movement == 2) {
                                        movementKind = 3;
                                    }
                                } else {
                                    movementKind = 2;
                                }
                            } else {
                                movementKind = 1;
                            }
                            if (movementKind != 0 && movementKind == 0) {
                                throw null;
                            }
                            ((MovementListener) listener).a();
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    }

    public AutoValue_ClientInfo$Builder(int i, Object obj, Object obj2) {
        this.classId = i;
        this.clientType = obj;
        this.androidClientInfo = obj2;
    }

    public AutoValue_ClientInfo$Builder(Object obj, int i) {
        this.classId = i;
        this.androidClientInfo = null;
        this.clientType = obj;
    }

    /**
     * The argument order is the reverse of the (int, Object, Object) constructor: the first object
     * goes to androidClientInfo.
     */
    public AutoValue_ClientInfo$Builder(Object obj, Object obj2, int i) {
        this.classId = i;
        this.androidClientInfo = obj;
        this.clientType = obj2;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        ((zzs) ((zzp) obj).getService()).zzc(new h5.b_2((TaskCompletionSource) obj2), (PublicKeyCredentialCreationOptions) this.androidClientInfo);
    }

    public AutoValue_ClientInfo$Builder(m4.d_2 source) {
        this.classId = 7;
        this.clientType = Boolean.FALSE;
        m4.d_2 defaultState = m4.d_2.i0;
        // A null source throws NullPointerException. The FALSE set above is then replaced by
        // source.b.
        Objects.requireNonNull(source);
        this.clientType = source.b;
        this.androidClientInfo = source.h0;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        o6.d_2 owner = (o6.d_2) this.clientType;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.androidClientInfo;
        synchronized (owner.f) {
            // Holds owner.f while removing, so finished sources do not accumulate in owner.e.
            owner.e.remove(taskCompletionSource);
        }
    }

    public AutoValue_ClientInfo$Builder(IBinder iBinder) throws RemoteException {
        String descriptor;
        this.classId = 9;
        descriptor = iBinder.getInterfaceDescriptor();
        // Exactly one of the two fields ends up non-null, depending on the descriptor. A null or
        // unknown descriptor throws RemoteException.
        if (Objects.equals(descriptor, "android.os.IMessenger")) {
            this.clientType = new Messenger(iBinder);
            this.androidClientInfo = null;
        } else if (Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.androidClientInfo = new t4.g_2(iBinder);
            this.clientType = null;
        } else {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(descriptor)));
            throw new RemoteException();
        }
    }

    @Override
    public final m1_2 u(View view, m1_2 insets) {
        zbw owner = (zbw) this.clientType;
        int value = ((l0_2) this.androidClientInfo).b;
        ((BottomSheetBehavior) owner.zba).i = insets.a.f().d;
        ((BottomSheetBehavior) owner.zba).H();
        return insets;
    }

    @Override
    public final Object a(IBinder iBinder) throws RemoteException, IOException, k_2 {
        Bundle result = zze.zzb(iBinder).zzd((String) this.clientType, (Bundle) this.androidClientInfo);
        if (result == null) {
            k4.d_2.c.f("Service call returned null.", new Object[0]);
            throw new IOException("Service unavailable.");
        }
        String[] values = k4.d_2.a;
        String string = result.getString("Error");
        // A false booleanResult throws k_2 carrying the "Error" string, which may be null. A null
        // bundle is reported as IOException instead.
        if (!result.getBoolean("booleanResult")) {
            throw new k_2(string, 1);
        }
        return null;
    }

    /**
     * String.valueOf renders a null value as "null". This needs the classId 12 constructor, which
     * creates the list.
     */
    public final void addKeyValue(Object value, String name) {
        ((List) this.clientType).add(c3_2.i(name, "=", String.valueOf(value)));
    }

    public AutoValue_ClientInfo$Builder(Object obj, int i, int i2) {
        this.classId = i;
        this.androidClientInfo = obj;
    }

    public AutoValue_ClientInfo$Builder(Object obj) {
        this.classId = 12;
        w_2.j(obj);
        this.androidClientInfo = obj;
        this.clientType = new ArrayList();
    }

    @Override
    public final Object then(Task task) {
        t4.b_2 client = (t4.b_2) this.clientType;
        client.getClass();
        // Only a successful result containing "google.messenger" triggers the follow-up request
        // with the stored bundle. Failed tasks and other results pass through unchanged.
        if (task.isSuccessful()) {
            Bundle bundle = (Bundle) task.getResult();
            if (bundle != null && bundle.containsKey("google.messenger")) {
                return client.a((Bundle) this.androidClientInfo).onSuccessTask(t4.o_2.b, t4.c_2.h0);
            }
        }
        return task;
    }

    @Override // java.lang.Object
    public final String toString() {
        int i = this.classId;
        int index = 0;
        switch (i) {
            case 12:
                // Output has the form "Name{a=1, b=2}": entries come from addKeyValue in insertion
                // order, joined by ", ".
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.androidClientInfo.getClass().getSimpleName());
                sb.append('{');
                int size = ((List) this.clientType).size();
                while (index < size) {
                    sb.append((String) ((List) this.clientType).get(index));
                    if (index < size - 1) {
                        sb.append(", ");
                    }
                    index++;
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public AutoValue_ClientInfo$Builder() {
        // Sets up the empty version cache and checker that findAvailableVersion relies on.
        this.classId = 13;
        e_2 checker = e_2.d;
        this.clientType = new SparseIntArray();
        this.androidClientInfo = checker;
    }
}
