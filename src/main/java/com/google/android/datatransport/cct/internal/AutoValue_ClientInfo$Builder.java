/*
 * A single class whose instances each carry out one of several unrelated jobs. The job is fixed by
 * classId and by which constructor built the instance, and the two Object fields hold different
 * types for each job. The jobs are: persisting an installation record as JSON, resolving transport
 * backend factories from service metadata, caching Play services availability results, holding a
 * cross-process file lock, handling trigger URI registration failures with retry and backoff,
 * dispatching navigation guidance events to listeners, and building a "Name{k=v, ...}"
 * description. Each method assumes the fields were filled by the constructor for its own job.
 */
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

import b4.Factory;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.auth.api.signin.internal.zbw;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;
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
import com.google.android.libraries.geo.navcore.guidance.impl.GuidanceEventDetail;
import com.google.android.libraries.geo.navcore.guidance.impl.GuidanceStatusPayload;
import com.google.android.libraries.geo.navcore.guidance.impl.GuidanceMovementPayload;
import com.google.android.libraries.geo.navcore.guidance.impl.GuidanceEvent;
import com.google.android.libraries.geo.navcore.guidance.impl.GuidanceDetailPayload;
import com.google.android.libraries.geo.navcore.guidance.impl.GuidanceModePayload;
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

import k0.WindowInsetsInfo;
import k0.InsetsListener;

import k4.BinderCall;

import m.StringHelpers;
import m.InstallationEntryBuilder;

import m5.ObjectConstructor;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.FlagRegistry;
import app.model.StoredSettings;
import app.model.EventInterceptor;
import app.model.TriggerRegistrationService;
import app.model.RegistrationRetry;
import app.model.MeasurementRuntime;
import app.model.MeasurementLog;
import app.model.RegistrationMonitor;
import app.model.LogValue;
import app.model.TriggerUri;

import p9.Provider;

import u4.DefaultAvailabilityChecker;
import u4.AvailabilityChecker;

import y1.AuthServiceException;

import y7.ConstructionHelper;

/**
 * Each interface method casts clientType and androidClientInfo to the types its job needs. Calling
 * it on an instance built for another job fails with ClassCastException, or NullPointerException
 * where a field was left null.
 */
public final class AutoValue_ClientInfo$Builder implements Factory, BinderCall, Continuation, RemoteCall, ObjectConstructor, EventInterceptor, ListenerCall,
  InsetsListener, OnCompleteListener, ConstructionHelper {

    /** Selects which of the merged behaviours this instance carries out. */
    public final int classId;
    /**
     * Holds a different value for each job: the cached installation File, a Context, a
     * Constructor, an availability SparseIntArray, the lock's FileChannel, the pending TriggerUri,
     * or the key=value list. It is a cache only in getInstallationFile and findAvailableVersion.
     */
    public Object clientType;
    /**
     * The second per-job slot: the core.App, the lazily built backend name map, the availability
     * checker, the FileLock, the TriggerRegistrationService or RegistrationMonitor, or the object
     * being described by toString.
     */
    public Object androidClientInfo;

    /**
     * Builds the three classIds that need a prefilled container. Id 5 gets an empty string plus an
     * ArrayList, id 6 a HashMap, and id 7 Boolean.FALSE. Any other id leaves both fields null.
     */
    public AutoValue_ClientInfo$Builder(int classId) {
        this.classId = classId;
        if (classId != 5) {
            if (classId != 6) {
                if (classId != 7) {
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
     * Reads the JSON written by saveInstallation in 16 KB chunks and maps each key back onto an
     * InstallationEntryBuilder.
     */
    public final p7.InstallationEntry readInstallation() {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        JSONObject json;
        // A missing, unreadable or malformed file is treated as an empty JSONObject. Every field
        // then falls back to its default: null strings, 0 times and status ordinal 0.
        try (FileInputStream fileInputStream = new FileInputStream(getInstallationFile())) {
            while (true) {
                int read = fileInputStream.read(buffer, 0, 16384);
                if (read < 0) {
                    json = new JSONObject(outputStream.toString());
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
        } catch (IOException | JSONException e) {
            json = new JSONObject();
        }
        String fid = json.optString("Fid", null);
        int status = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);
        // The f, status and e values set first are defaults. Every one of them is overwritten from
        // the JSON a few lines below.
        InstallationEntryBuilder builder = new InstallationEntryBuilder();
        builder.f = 0L;
        builder.h(p7.RegistrationStatus.ATTEMPT_MIGRATION);
        builder.e = 0L;
        builder.a = fid;
        // Status is stored as an enum ordinal. A stored value outside 0..values().length-1 throws
        // ArrayIndexOutOfBoundsException here and is not caught.
        builder.h(p7.RegistrationStatus.values()[status]);
        builder.c = authToken;
        builder.d = refreshToken;
        builder.f = tokenCreationEpochInSecs;
        builder.e = expiresInSecs;
        builder.g = fisError;
        return builder.g();
    }

    /**
     * Serialises the entry under the same seven keys that readInstallation reads. Status is saved
     * as its ordinal, so the order of the RegistrationStatus enum must stay fixed.
     */
    public final void saveInstallation(p7.InstallationEntry entry) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", entry.a);
            json.put("Status", entry.b.ordinal());
            json.put("AuthToken", entry.c);
            json.put("RefreshToken", entry.d);
            json.put("TokenCreationEpochInSecs", entry.f);
            json.put("ExpiresInSecs", entry.e);
            json.put("FisError", entry.g);
            core.App app = (core.App) this.androidClientInfo;
            app.a();
            // The JSON goes to a temporary file in the same files directory first. The rename
            // below then swaps the whole file in at once, so readInstallation never sees a
            // half-written record.
            File tempFile = File.createTempFile("PersistedInstallation", "tmp", app.a.getFilesDir());
            FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
            fileOutputStream.write(json.toString().getBytes("UTF-8"));
            fileOutputStream.close();
            // A failed rename is turned into an IOException. Like JSON errors, it is swallowed by
            // the empty catch, so callers are never told that the save failed.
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
        if (this.clientType == null) {
            synchronized (this) {
                if (this.clientType == null) {
                    // Needs androidClientInfo to be a core.App. The value of g() is read on each
                    // first build, but the cached File is never rebuilt afterwards.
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

    /**
     * Maps a backend name to a new CctBackendFactory. The name-to-class map is built from manifest
     * metadata on the first call and then cached in androidClientInfo.
     */
    public final CctBackendFactory getBackendFactory(String name) {
        if (this.androidClientInfo == null) {
            // clientType must hold a Context here. It is only read while the map has not been
            // built yet.
            Context context = (Context) this.clientType;
            Bundle bundle = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {
                    // Without GET_META_DATA, metaData is null.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
                    if (serviceInfo == null) {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    } else {
                        bundle = serviceInfo.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
            }
            // Any failure (no PackageManager, no service info, name not found, or no metadata)
            // caches an empty map. Later calls then return null without querying the
            // PackageManager again.
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                this.androidClientInfo = Collections.emptyMap();
            } else {
                HashMap backends = new HashMap();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // Only String metadata values whose key starts with "backend:" are used. The
                    // key supplies the class name and the value is a comma-separated list of
                    // backend names.
                    if ((value instanceof String) && key.startsWith("backend:")) {
                        for (String part : ((String) value).split(",", -1)) {
                            String trim = part.trim();
                            if (!trim.isEmpty()) {
                                // substring(8) strips the 8-character "backend:" prefix. For
                                // example, key "backend:com.example.MyFactory" with value "cct, ,
                                // legacy" yields cct→com.example.MyFactory and
                                // legacy→com.example.MyFactory; the blank entry is skipped. If two
                                // keys list the same name, whichever the Bundle iterates last
                                // wins.
                                backends.put(trim, key.substring(8));
                            }
                        }
                    }
                }
                this.androidClientInfo = backends;
            }
        }
        // A name that no metadata entry lists returns null. It is not reported as an error.
        String className = (String) ((Map) this.androidClientInfo).get(name);
        if (className == null) {
            return null;
        }
        try {
            // Each call creates a fresh instance through the public no-argument constructor.
            // asSubclass throws ClassCastException, which is not caught, if the named class is not
            // a CctBackendFactory.
            return Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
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

    /**
     * Provider-style factory: each call takes a fresh value from both Providers (the Context and
     * the creation context factory) and builds a new BackendRegistry from them.
     */
    @Override
    public final Object e() {
        Context context = (Context) ((Provider) this.clientType).e();
        Object value = ((Provider) this.androidClientInfo).e();
        return new a4.BackendRegistry(context, (a4.CreationContextFactory) value);
    }

    /**
     * clientType must be a no-argument Constructor. Its newInstance result is returned as is, and
     * no instance is reused between calls.
     */
    @Override
    public final Object f() {
        try {
            return ((Constructor) this.clientType).newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + this.clientType + " with no args", e);
        } catch (InvocationTargetException e2) {
            // The constructor's own exception, not the reflective wrapper, becomes the cause, so
            // the stack trace points at the real failure.
            throw new RuntimeException("Failed to invoke " + this.clientType + " with no args", e2.getTargetException());
        } catch (IllegalAccessException e3) {
            throw new AssertionError(e3);
        }
    }

    /**
     * Returns 0 when the API is usable and otherwise a non-zero result from the checker. Results
     * are cached per minimum APK version in the SparseIntArray that the no-argument constructor
     * sets up.
     */
    public final int findAvailableVersion(Context context, Api.Client api) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(api);
        int coveredResult = 0;
        // An API that does not need Google Play services is always available. The cache is neither
        // read nor written in that case.
        if (!api.requiresGooglePlayServices()) {
            return 0;
        }
        int minApkVersion = api.getMinApkVersion();
        // -1 means "not cached yet". Any cached value, including a cached failure code, is
        // returned at once without asking the checker again.
        int result = ((SparseIntArray) this.clientType).get(minApkVersion, -1);
        if (result == -1) {
            int index = 0;
            while (true) {
                if (index >= ((SparseIntArray) this.clientType).size()) {
                    coveredResult = -1;
                    break;
                }
                int keyAt = ((SparseIntArray) this.clientType).keyAt(index);
                // A cached success (0) for a higher minimum version also satisfies this lower one.
                // For example, with cache {20: 0}, a request for 10 returns 0 without a query,
                // while a request for 30 queries AvailabilityChecker.c. Every result, including a reused 0, is
                // cached under minApkVersion.
                if (keyAt > minApkVersion && ((SparseIntArray) this.clientType).get(keyAt) == 0) {
                    break;
                }
                index++;
            }
            if (coveredResult == -1) {
                // Only reached when no cached success for a higher minimum version exists. The
                // checker is then asked about exactly this minApkVersion.
                result = ((AvailabilityChecker) this.androidClientInfo).c(context, minApkVersion);
            } else {
                result = coveredResult;
            }
            ((SparseIntArray) this.clientType).put(minApkVersion, result);
            return result;
        }
        return result;
    }

    /**
     * Creates a NamedValues from the name in clientType and a copy of the map. Later changes to
     * androidClientInfo do not reach a value already built, and a null map becomes an empty one.
     */
    public final g7.NamedValues build() {
        return new g7.NamedValues((String) this.clientType,
                this.androidClientInfo == null ? Collections.emptyMap()
                : Collections.unmodifiableMap(new HashMap((Map) this.androidClientInfo)));
    }

    /**
     * Forwards the event to the zzdw in clientType. A RemoteException is logged through the
     * service's MeasurementRuntime, and is silently dropped when that runtime is null.
     */
    public final void logEvent(String origin, String name, Bundle bundle, long timestamp) {
        try {
            ((zzdw) this.clientType).zza(origin, name, bundle, timestamp);
        } catch (RemoteException e) {
            MeasurementRuntime measurement = ((AppMeasurementDynamiteService) this.androidClientInfo).a;
            if (measurement != null) {
                MeasurementLog logger = measurement.log;
                // checkCreated is called before the logger is used, so the log call is made only
                // on a logger that has passed that check.
                MeasurementRuntime.checkCreated(logger);
                logger.o0.log("Event interceptor threw exception", e);
            }
        }
    }

    /** Opens and locks the shared lock file; returns null when that fails. */
    public static AutoValue_ClientInfo$Builder acquireLock(Context context) {
        // Both handles start as null so the catch block can tell how far setup got and release
        // only what was actually opened.
        FileChannel fileChannel = null;
        FileLock fileLock = null;
        try {
            fileChannel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            // FileChannel.lock blocks until no other process holds the lock on generatefid.lock.
            // Because the file lives in the app's files directory, it serialises all processes of
            // the same app.
            fileLock = fileChannel.lock();
            // The instance returned owns both handles, with the channel in clientType and the lock
            // in androidClientInfo. releaseLock must be called on it to free them.
            return new AutoValue_ClientInfo$Builder(27, fileChannel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            // An OverlappingFileLockException means this JVM already holds the lock through
            // another channel. It is logged and turned into a null result like any I/O error, so
            // callers must check for null.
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
     * Releases the lock before closing its channel. Errors are only logged, so the method never
     * throws.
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
     * Keyed by j7.ComponentKey.class, so a second call replaces the first component.
     */
    public final void putComponent(j7.RegisteredComponent component) {
        // The map is created on the first put. Any other keys already in it are kept; only the
        // ComponentKey entry is replaced.
        if (this.androidClientInfo == null) {
            this.androidClientInfo = new HashMap();
        }
        ((Map) this.androidClientInfo).put(j7.ComponentKey.class, component);
    }

    /**
     * Classifies the failure into three outcomes. Value 1 covers IllegalStateException, "garbage
     * collected" and ServiceUnavailableException: the trigger is re-queued with backoffSeconds
     * reset and no delay. Value 3 covers a SecurityException not ending in READ_DEVICE_CONFIG: the
     * URI is dropped. Value 2 is everything else: exponential backoff. With flag
     * triggerUriRetryKinds off, or a null message, the result is always 2.
     */
    public final void handleRegistrationError(Throwable th) {
        // Holds 1, 2 or 3 as described above. It is later turned into a zero-based index for the
        // dispatch.
        int outcome;
        ((TriggerRegistrationService) this.androidClientInfo).checkOnWorker();
        ((TriggerRegistrationService) this.androidClientInfo).registering = false;
        // The registering flag is cleared before classification, whatever the outcome, so a new
        // registration attempt is not blocked by this failed one.
        if (!((TriggerRegistrationService) this.androidClientInfo).config().isEnabled(null, FlagRegistry.triggerUriRetryKinds)) {
            outcome = 2;
        } else {
            TriggerRegistrationService eventService = (TriggerRegistrationService) this.androidClientInfo;
            String message = th.getMessage();
            // Reset on every classified failure, so the flag only reflects the latest error. It is
            // left untouched when the retry-kinds flag is off.
            eventService.failedInBackground = false;
            if (message == null) {
                outcome = 2;
            } else {
                if ((th instanceof IllegalStateException) || message.contains("garbage collected") || th.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                    if (message.contains("Background")) {
                        // failedInBackground records that the retriable message mentioned "Background".
                        eventService.failedInBackground = true;
                    }
                    outcome = 1;
                } else if ((th instanceof SecurityException) && !message.endsWith("READ_DEVICE_CONFIG")) {
                    outcome = 3;
                } else {
                    outcome = 2;
                }
            }
        }
        // outcome 1 becomes index 0 (retriable), 2 becomes index 1 (backoff) and 3 becomes index 2
        // (drop). Any other value is impossible given the branches above.
        int index = outcome - 1;
        if (index == 0) {
            MeasurementLog logger = ((TriggerRegistrationService) this.androidClientInfo).log();
            LogValue appId = MeasurementLog.logValue(((TriggerRegistrationService) this.androidClientInfo).identity().googleAppId());
            String throwableText = th.toString();
            logger.o0.log(appId, "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", MeasurementLog.logValue(throwableText));
            TriggerRegistrationService eventService = (TriggerRegistrationService) this.androidClientInfo;
            eventService.backoffSeconds = 1;
            // The trigger is put back on the pending queue with no retry scheduled. It waits there
            // until something else triggers registration, such as the foreground retry in
            // resetTriggerState.
            eventService.pendingTriggers().add((TriggerUri) this.clientType);
            return;
        }
        if (index != 1) {
            if (index == 2) {
                MeasurementLog logger = ((TriggerRegistrationService) this.androidClientInfo).log();
                logger.l0.log(MeasurementLog.logValue(((TriggerRegistrationService) this.androidClientInfo).identity().googleAppId()), "registerTriggerAsync failed. Dropping URI. App ID, Throwable", th);
                // Which branch runs depends on this instance's classId. The classId 17 branch is
                // the one that reads androidClientInfo as TriggerRegistrationService.
                resetTriggerState();
                // After dropping the URI, backoff is reset to 1 and the rest of the pending queue
                // is processed right away, so one rejected URI does not stall the others.
                TriggerRegistrationService eventService = (TriggerRegistrationService) this.androidClientInfo;
                eventService.backoffSeconds = 1;
                eventService.registerPending();
                return;
            }
            return;
        }
        ((TriggerRegistrationService) this.androidClientInfo).pendingTriggers().add((TriggerUri) this.clientType);
        // Backoff path. The trigger is re-queued. If backoffSeconds has grown past the limit read
        // from FlagRegistry.triggerUriMaxBackoffSeconds, backoffSeconds is reset to 1 and nothing is
        // scheduled. Otherwise a retry is scheduled after backoffSeconds seconds and backoffSeconds
        // doubles, so successive delays are 1, 2, 4, 8 seconds until the limit
        // is passed.
        if (((TriggerRegistrationService) this.androidClientInfo).backoffSeconds > ((Integer) FlagRegistry.triggerUriMaxBackoffSeconds.resolve(null)).intValue()) {
            // Past the limit the trigger stays queued but no timer is set. backoffSeconds restarts
            // at 1 for the next failure sequence.
            TriggerRegistrationService eventService = (TriggerRegistrationService) this.androidClientInfo;
            eventService.backoffSeconds = 1;
            eventService.log().o0.log(MeasurementLog.logValue(((TriggerRegistrationService) this.androidClientInfo).identity().googleAppId()), "registerTriggerAsync failed. May try later. App ID, throwable", MeasurementLog.logValue(th.toString()));
            return;
        }
        MeasurementLog logger = ((TriggerRegistrationService) this.androidClientInfo).log();
        logger.o0.log("registerTriggerAsync failed. App ID, delay in seconds, throwable", MeasurementLog.logValue(((TriggerRegistrationService) this.androidClientInfo).identity().googleAppId()), MeasurementLog.logValue(String.valueOf(((TriggerRegistrationService) this.androidClientInfo).backoffSeconds)), MeasurementLog.logValue(th.toString()));
        TriggerRegistrationService eventService = (TriggerRegistrationService) this.androidClientInfo;
        // The delay is read before the doubling below, so the first retry waits 1 s. The next
        // failure sees 2 s, then 4 s, and so on.
        int delay = eventService.backoffSeconds;
        if (eventService.retry == null) {
            // The retry runner is created lazily once and reused, so each new schedule call goes
            // to the same RegistrationRetry.
            eventService.retry = new RegistrationRetry(eventService, (MeasurementRuntime) eventService.runtime, 1);
        }
        // Seconds are converted to milliseconds for schedule. For example, backoffSeconds 4
        // becomes 4000 ms.
        eventService.retry.schedule(((long) delay) * 1000);
        ((TriggerRegistrationService) this.androidClientInfo).backoffSeconds <<= 1;
    }

    public final void resetTriggerState() {
        switch (this.classId) {
            case 17: {
                // Records the trigger's timestamp under key source, replacing any earlier entry for that key.
                // It then persists the whole array as two parallel arrays, with the source and
                // timestamp at the same index.
                SparseArray sources = ((TriggerRegistrationService) this.androidClientInfo).settings().timestampsBySource();
                TriggerUri trigger = (TriggerUri) this.clientType;
                // SparseArray.put replaces any earlier timestamp for the same source. The two
                // arrays built next are therefore always the same length with no duplicate
                // sources.
                sources.put(trigger.source, trigger.timestamp);
                StoredSettings settings = ((TriggerRegistrationService) this.androidClientInfo).settings();
                // For example, sources {3: 100, 7: 250} are stored as uriSources [3, 7] and
                // uriTimestamps [100, 250]. Readers must pair the arrays by index.
                int[] uriSources = new int[sources.size()];
                long[] uriTimestamps = new long[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    uriSources[i] = sources.keyAt(i);
                    uriTimestamps[i] = ((Long) sources.valueAt(i)).longValue();
                }
                Bundle bundle = new Bundle();
                bundle.putIntArray("uriSources", uriSources);
                bundle.putLongArray("uriTimestamps", uriTimestamps);
                settings.triggerUriTimestamps.set(bundle);
                return;
            }
            default: {
                ((RegistrationMonitor) this.androidClientInfo).checkOnWorker();
                // The pending runnable may be null. When present it is removed from the handler so
                // a scheduled registration cannot fire after this reset.
                zzob pendingRegistration = (zzob) this.clientType;
                if (pendingRegistration != null) {
                    ((RegistrationMonitor) this.androidClientInfo).handler.removeCallbacks(pendingRegistration);
                }
                ((RegistrationMonitor) this.androidClientInfo).settings().pendingRegistration.set(false);
                // Clears both the persisted pendingRegistration setting and the in-memory
                // registrationPending flag, so the two stay in agreement.
                RegistrationMonitor monitor = (RegistrationMonitor) this.androidClientInfo;
                monitor.checkOnWorker();
                monitor.registrationPending = false;
                // The foreground retry runs only when the retry-kinds flag is on and the last
                // retriable failure mentioned "Background". In every other case the reset ends
                // here.
                if (!((RegistrationMonitor) this.androidClientInfo).config().isEnabled(null, FlagRegistry.triggerUriRetryKinds) || !((RegistrationMonitor) this.androidClientInfo).service().failedInBackground) {
                    return;
                }
                ((RegistrationMonitor) this.androidClientInfo).log().t0.log("Retrying trigger URI registration in foreground");
                ((RegistrationMonitor) this.androidClientInfo).service().registerPending();
                return;
            }
        }
    }

    @Override
    public final void a(Object obj) {
        switch (this.classId) {
            case 19: {
                // androidClientInfo must be a RouteDecoration here. Its kind selects which
                // renderer method, if any, receives its value.
                com.google.android.libraries.geo.navcore.decoration.impl.RouteDecoration decoration = (com.google.android.libraries.geo.navcore.decoration.impl.RouteDecoration) this.androidClientInfo;
                com.google.android.libraries.navigation.internal.qx.DecorationRenderer renderer = (com.google.android.libraries.navigation.internal.qx.DecorationRenderer) obj;
                int i = decoration.kind;
                int kind;
                // The decoration kind maps to 3, 1 or 2. Any other kind throws NullPointerException via throw
                // null. Kind 3 (decoration kind 0) does nothing.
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
                // kind 0 stands for a decoration kind outside 0..2, and it throws instead of being
                // ignored.
                if (kind == 0) {
                    throw null;
                }
                if (kind == 2) {
                    if (renderer instanceof c_2) {
                        j_2 value = j_2.a;
                        // decoration.value holds the value only when its kind selects it; otherwise the j_2
                        // default is used.
                        if (i == 2) {
                            value = (j_2) decoration.value;
                        }
                        ((c_2) renderer).m(value);
                        return;
                    }
                    return;
                } else if (kind == 1 && (renderer instanceof d_2)) {
                    l_2 value2 = l_2.a;
                    if (i == 1) {
                        value2 = (l_2) decoration.value;
                    }
                    ((d_2) renderer).n(value2);
                    return;
                } else {
                    return;
                }
            }
            // Passes the Guidance in clientType and the NavigationStates in androidClientInfo to
            // listeners that are NavigationStatesListeners. Other listeners are skipped.
            case 20: {
                com.google.android.libraries.navigation.internal.rc.GuidanceEventListener listener = (com.google.android.libraries.navigation.internal.rc.GuidanceEventListener) obj;
                if (listener instanceof com.google.android.libraries.navigation.internal.rc.NavigationStatesListener) {
                    ((com.google.android.libraries.navigation.internal.rc.NavigationStatesListener) listener).j((Guidance) this.clientType, (com.google.android.libraries.navigation.internal.di.NavigationStates) this.androidClientInfo);
                    return;
                }
                return;
            }
            // Passes the two stored GuidanceMode values (clientType first, androidClientInfo
            // second) to GuidanceModeListener instances only.
            case 21: {
                com.google.android.libraries.navigation.internal.rc.GuidanceStateListener listener = (com.google.android.libraries.navigation.internal.rc.GuidanceStateListener) obj;
                if (listener instanceof com.google.android.libraries.navigation.internal.rc.GuidanceModeListener) {
                    ((com.google.android.libraries.navigation.internal.rc.GuidanceModeListener) listener).i((com.google.android.libraries.navigation.internal.rc.GuidanceMode) this.clientType, (com.google.android.libraries.navigation.internal.rc.GuidanceMode) this.androidClientInfo);
                    return;
                }
                return;
            }
            default: {
                GuidanceEvent guidanceState = (GuidanceEvent) this.androidClientInfo;
                com.google.android.libraries.navigation.internal.rc.GuidanceEventListener listener = (com.google.android.libraries.navigation.internal.rc.GuidanceEventListener) obj;
                // The event's kind decides both which listener type is served and which payload is
                // read. A payload is cast only when kind matches its case, and the type's DEFAULT
                // is used otherwise.
                int stateCase = guidanceState.kind;
                int stateKind;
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
                // A kind outside 0..9 maps to 0 and throws. Kind 0 maps to 10 and reaches the
                // default branch below, which does nothing, as do kinds 5 to 9.
                if (stateKind == 0) {
                    throw null;
                }
                // stateKind - 1 restores the original kind for 1..4. Index 0 serves kind 1
                // (detail), 1 serves kind 2 (mode), 2 serves kind 3 (status) and 3 serves kind 4
                // (movement).
                switch (stateKind - 1) {
                    case 0:
                        if (listener instanceof com.google.android.libraries.navigation.internal.rc.p_2) {
                            if ((stateCase == 1 ? (GuidanceDetailPayload) guidanceState.payload : GuidanceDetailPayload.DEFAULT).detail == null) {
                                GuidanceEventDetail defaultValue = GuidanceEventDetail.DEFAULT;
                            }
                            ((com.google.android.libraries.navigation.internal.rc.p_2) listener).a();
                            return;
                        }
                        return;
                    case 1:
                        if (listener instanceof com.google.android.libraries.navigation.internal.rc.p_2) {
                            // The mode is read from the payload, but the listener is called
                            // through b() with no arguments whatever the mode is.
                            int mode = (stateCase == 2 ? (GuidanceModePayload) guidanceState.payload : GuidanceModePayload.DEFAULT).mode;
                            int modeKind = 0;
                            if (mode != 0) {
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
                            // Status is converted to the int passed to b(). Tracing the branches
                            // gives 0→1, 1→2, 3→3 and 4→4, while any other status such as 2 or 5
                            // falls back to 1.
                            int status = (stateCase == 3 ? (GuidanceStatusPayload) guidanceState.payload : GuidanceStatusPayload.DEFAULT).status;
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
                            // statusKind is already at least 1 here, so statusIndex ranges over 0,
                            // 1, 3 and 4, and value 3 is kept only for index 3.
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
                            // Movement is read from the payload only when the event kind is 4. The
                            // MovementListener is called through a() without it.
                            int movement = (stateCase == 4 ? (GuidanceMovementPayload) guidanceState.payload : GuidanceMovementPayload.DEFAULT).movement;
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

    /**
     * General constructor that sets both slots directly. Used by acquireLock with the FileChannel
     * and FileLock.
     */
    public AutoValue_ClientInfo$Builder(int classId, Object clientType, Object androidClientInfo) {
        this.classId = classId;
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    /**
     * Note the argument order: the object comes first and classId last, and androidClientInfo
     * starts null.
     */
    public AutoValue_ClientInfo$Builder(Object clientType, int classId) {
        this.classId = classId;
        this.androidClientInfo = null;
        this.clientType = clientType;
    }

    /**
     * Three-argument form with androidClientInfo first and clientType second, the reverse of the
     * (classId, clientType, androidClientInfo) constructor.
     */
    public AutoValue_ClientInfo$Builder(Object androidClientInfo, Object clientType, int classId) {
        this.classId = classId;
        this.androidClientInfo = androidClientInfo;
        this.clientType = clientType;
    }

    /**
     * RemoteCall body: sends the stored credential creation options to the FIDO service. The
     * callback wraps the supplied TaskCompletionSource so the service's reply completes that task.
     */
    @Override
    public final void accept(Object client, Object taskCompletionSource) throws RemoteException {
        ((zzs) ((zzp) client).getService()).zzc(new h5.RegistrationCallback((TaskCompletionSource) taskCompletionSource), (PublicKeyCredentialCreationOptions) this.androidClientInfo);
    }

    /**
     * requireNonNull throws before any field of source is read. The Boolean.FALSE default is then
     * replaced by source.b.
     */
    public AutoValue_ClientInfo$Builder(m4.d_2 source) {
        this.classId = 7;
        this.clientType = Boolean.FALSE;
        Objects.requireNonNull(source);
        this.clientType = source.b;
        this.androidClientInfo = source.h0;
    }

    /**
     * Once the task completes, its TaskCompletionSource is removed from the owner's collection e.
     * This is done while holding owner.f, the monitor that guards e.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        o6.PendingCompletions owner = (o6.PendingCompletions) this.clientType;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.androidClientInfo;
        synchronized (owner.f) {
            owner.e.remove(taskCompletionSource);
        }
    }

    /**
     * Wraps a binder as a messenger. Exactly one slot is filled: a platform Messenger in
     * clientType for "android.os.IMessenger", or a BinderMessenger in androidClientInfo for the
     * compat descriptor.
     */
    public AutoValue_ClientInfo$Builder(IBinder iBinder) throws RemoteException {
        String descriptor;
        this.classId = 9;
        descriptor = iBinder.getInterfaceDescriptor();
        if (Objects.equals(descriptor, "android.os.IMessenger")) {
            this.clientType = new Messenger(iBinder);
            this.androidClientInfo = null;
        } else if (Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.androidClientInfo = new t4.BinderMessenger(iBinder);
            this.clientType = null;
        } else {
            // Any other descriptor, including null, is logged and rejected with RemoteException,
            // so no half-built instance escapes.
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(descriptor)));
            throw new RemoteException();
        }
    }

    @Override
    public final WindowInsetsInfo u(View view, WindowInsetsInfo insets) {
        // Stores one value from the insets into the BottomSheetBehavior's field i and then calls
        // H() so the behaviour applies it. The insets are returned unchanged.
        zbw owner = (zbw) this.clientType;
        int value = ((l0_2) this.androidClientInfo).b;
        ((BottomSheetBehavior) owner.zba).i = insets.a.f().d;
        ((BottomSheetBehavior) owner.zba).H();
        return insets;
    }

    @Override
    public final Object a(IBinder iBinder) throws RemoteException, IOException, AuthServiceException {
        // Makes a binder call with the stored String and Bundle arguments. A null reply is
        // reported as IOException("Service unavailable.").
        Bundle result = zze.zzb(iBinder).zzd((String) this.clientType, (Bundle) this.androidClientInfo);
        if (result == null) {
            k4.AuthTokenUtil.c.f("Service call returned null.", new Object[0]);
            throw new IOException("Service unavailable.");
        }
        String error = result.getString("Error");
        // A false booleanResult throws AuthServiceException carrying the "Error" string, which may be null. A null
        // bundle is reported as IOException instead.
        if (!result.getBoolean("booleanResult")) {
            throw new AuthServiceException(error, 1);
        }
        return null;
    }

    /**
     * Appends "name=value" to the list in clientType, with a null value written as "null".
     * toString later joins these entries in insertion order.
     */
    public final void addKeyValue(Object value, String name) {
        ((List) this.clientType).add(StringHelpers.i(name, "=", String.valueOf(value)));
    }

    public AutoValue_ClientInfo$Builder(Object androidClientInfo, int classId, int variant) {
        this.classId = classId;
        this.androidClientInfo = androidClientInfo;
    }

    /**
     * clientType starts as an empty ArrayList that addKeyValue fills. The non-null instance
     * supplies the class name toString prints.
     */
    public AutoValue_ClientInfo$Builder(Object instance) {
        this.classId = 12;
        Preconditions.checkNotNull(instance);
        this.androidClientInfo = instance;
        this.clientType = new ArrayList();
    }

    /**
     * Continuation: when the task succeeded with a Bundle containing "google.messenger", a second
     * request is sent with the stored Bundle. Its task is returned instead; otherwise the original
     * task is passed through unchanged.
     */
    @Override
    public final Object then(Task task) {
        t4.b_2 client = (t4.b_2) this.clientType;
        // getClass() on the client throws NullPointerException right away if clientType is null,
        // before the task is looked at.
        client.getClass();
        if (task.isSuccessful()) {
            Bundle bundle = (Bundle) task.getResult();
            if (bundle != null && bundle.containsKey("google.messenger")) {
                // The follow-up task is chained with onSuccessTask on the given executor, so its
                // result replaces the first task's result only when it succeeds.
                return client.a((Bundle) this.androidClientInfo).onSuccessTask(t4.RpcExecutors.b, t4.RpcContinuations.h0);
            }
        }
        return task;
    }

    @Override // java.lang.Object
    public final String toString() {
        int index = 0;
        switch (this.classId) {
            case 12:
                // For example, an Api object with entries "a=1" and "b=2" is shown as "Api{a=1,
                // b=2}". An empty list gives "Api{}".
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.androidClientInfo.getClass().getSimpleName());
                sb.append('{');
                int size = ((List) this.clientType).size();
                while (index < size) {
                    sb.append((String) ((List) this.clientType).get(index));
                    // A separator is written after every entry except the last, so the output has
                    // no trailing comma.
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
        this.classId = 13;
        // Sets up the state findAvailableVersion needs: an empty per-version cache and the shared
        // default checker used for cache misses.
        DefaultAvailabilityChecker checker = DefaultAvailabilityChecker.d;
        this.clientType = new SparseIntArray();
        this.androidClientInfo = checker;
    }
}
