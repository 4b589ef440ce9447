/*
 * Packs many unrelated jobs into one class: an HPACK-style header writer over a byte sink, a
 * header list stored as one flat array of alternating names and values, a reader for notification
 * parameters held in a Bundle, a factory for per-priority scheduler settings, pass-throughs to a
 * Dart channel and to FlutterJNI, and task callbacks for sign-in, reCAPTCHA and token refresh.
 * Each method casts the single wrapped object to the type its job needs, so only the methods
 * matching what the chosen constructor stored may be called; any other call throws
 * ClassCastException. Only then and toString branch on the type number. Every typed lookup of a
 * single notification key goes through getString, so each one gets the same gcm.notification.
 * fallback.
 */
package com.google.android.datatransport.runtime.scheduling;

import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import accessibility.ViewCommand;

import auth.SignInCredential;
import auth.CredentialBuilder;
import auth.SignInResponse;

import authimpl.Cache;
import auth.AuthUser;
import auth.RecaptchaConfigException;
import auth.RecaptchaState;
import auth.RecaptchaToken;
import authimpl.TokenRefresher;
import auth.UserHolder;
import auth.UserToken;

import bytes.ByteSequence;
import bytes.ByteSink;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.g_2;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.navigation.internal.rc.GuidanceState;
import com.google.android.libraries.navigation.internal.rc.GuidanceStateUpdateListener;
import com.google.android.libraries.navigation.internal.rc.GuidanceStateListener;
import com.google.android.libraries.navigation.internal.ya.ListenerCall;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.google.firebase.messaging.ServiceStarter;

import core.App;
import core.ServiceException;

import dart.DartChannel;

import encoding.EncoderSettings;
import encoding.JsonValueWriter;

import hpack.HeaderField;
import hpack.HeaderTable;

import http.HeaderListBuilder;

import inject.Factory;

import io.flutter.embedding.engine.FlutterJNI;

import java.io.BufferedWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import logging.Logger;

import messaging.JsonCodec;
import messaging.MessageHandler;
import messaging.Messenger;
import messaging.Reply;

import model.ConsentCodes;
import model.Defaults;
import app.model.EventKind;
import model.LogChannel;
import model.MeasurementLog;
import model.MeasurementRuntime;
import model.ResponseCallback;

import options.TaskQueueOptions;

import org.json.JSONArray;
import org.json.JSONException;

import priority.PriorityLevel;

import provider.Source;

import queue.TaskQueue;

import report.Report;

import scheduling.JobFlag;
import scheduling.SchedulerSettings;

import support.ConfigValueBuilder;
import support.Strings;

import telemetry.TelemetryClient;
import telemetry.TelemetryService;

import time.Clock;

import util.Results;

// Shared implementation whose behaviour depends on type; clockProvider holds the wrapped object.
public final class SchedulingConfigModule_ConfigFactory implements Factory, OnCompleteListener, RemoteCall, zzv, ResponseCallback, ListenerCall, ViewCommand, Continuation, OnFailureListener, OnSuccessListener, Messenger {

    /**
     * Set by every constructor; in the shown code only then (14, 16, 17 or anything else) and
     * toString (24) read it, and the one-argument constructor tests it against 23.
     */
    public int type;

    /**
     * The wrapped object. Its runtime type depends on the constructor used: String[] for header
     * lists, Bundle for notification data, ByteSink for the header writer, DartChannel, Source,
     * CountDownLatch, Cache and so on for the other roles.
     */
    public Object clockProvider;

    /**
     * Sets only the type. clockProvider is null in both branches, because the field already starts
     * out null when the type is not 23.
     */
    public SchedulingConfigModule_ConfigFactory(int type) {
        this.type = type;
        if (type != 23) {
            return;
        }
        clockProvider = null;
    }

    /**
     * Drops the six characters of "gcm.n." for log messages, so "gcm.n.event_time" prints as
     * "event_time"; keys in any other form, including "gcm.notification.title", are returned
     * unchanged.
     */
    public static String userFriendlyKey(String key) {
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    public static SchedulingConfigModule_ConfigFactory ofChar(String str) {
        // Only a string of exactly one character is mapped through ConsentCodes.fromChar; null, ""
        // and longer strings such as "ab" all become UNINITIALIZED. The result is wrapped with
        // type 6.
        EventKind kind = !TextUtils.isEmpty(str) && str.length() <= 1 ? ConsentCodes.fromChar(str.charAt(0)) : EventKind.UNINITIALIZED;
        return new SchedulingConfigModule_ConfigFactory(kind, 6);
    }

    // Digits, '#' and '*' can start a keycap sequence.
    public static boolean isKeycapBase(int codePoint) {
        return 48 <= codePoint && codePoint <= 57 || codePoint == 35 || codePoint == 42;
    }

    /**
     * Only the exact string "1" counts, under either "gcm.n.e" or its legacy form
     * "gcm.notification.e"; "true", another value or a missing key gives false.
     */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"))
                || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public final HeaderListBuilder newBuilder() {
        // Copies every name and value in order into the new builder, so the builder can be changed
        // without touching this list's array.
        HeaderListBuilder builder = new HeaderListBuilder(4);
        Collections.addAll(builder.namesAndValues, (String[]) this.clockProvider);
        return builder;
    }

    // Keeps only the analytics keys and the sender.
    public final Bundle getAnalyticsData() {
        // Removal happens on the copy while the loop walks the original's key set, so the set
        // being iterated is never modified. Example: {"google.c.a.e": "1", "from": "x",
        // "gcm.n.title": "t"} keeps the first two keys and drops the title.
        Bundle bundle = new Bundle((Bundle) clockProvider);
        for (String key : ((Bundle) clockProvider).keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    public final int size() {
        // Each header takes two slots (name, then value), so 6 entries mean 3 headers; an odd
        // trailing entry would not be counted.
        return ((String[]) this.clockProvider).length / 2;
    }

    public final String value(int index) {
        // Values sit at odd positions: index 0 reads slot 1 and index 2 reads slot 5. A negative
        // index, or an index so large that the product overflows to a negative number, returns
        // null, as does any position past the end.
        int position = (index * 2) + 1;
        if (position < 0) {
            return null;
        }
        String[] namesAndValues = (String[]) this.clockProvider;
        if (position < namesAndValues.length) {
            return namesAndValues[position];
        }
        return null;
    }

    public final void writeByteString(ByteSequence byteString) {
        // The length uses a 7-bit prefix (127), so the first byte written never has its top bit
        // set; in HPACK that marks the string as plain octets rather than Huffman-coded. The bytes
        // follow unchanged.
        writeInt(byteString.data.length, 127);
        ((ByteSink) clockProvider).write(byteString);
    }

    // Writes each header as a literal without indexing; known names are referenced by index.
    public final void writeHeaders(ArrayList headers) {
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            // Names are lowercased before the lookup, so "Content-Type" matches the same table
            // entry as "content-type".
            ByteSequence name = ((HeaderField) headers.get(i)).name.toLowerCase();
            Integer index = (Integer) HeaderTable.NAME_INDEX.get(name);
            if (index != null) {
                // The table entry plus one is written with a 4-bit prefix (15), leaving the top
                // four bits of the first byte zero. Example: an entry of 3 writes the single byte
                // 4; an entry of 20 writes 15 and then 6.
                writeInt(index.intValue() + 1, 15);
            } else {
                ((ByteSink) clockProvider).writeByte(0);
                writeByteString(name);
            }
            writeByteString(((HeaderField) headers.get(i)).value);
        }
    }

    // Writes a prefixed variable-length integer.
    public final void writeInt(int value, int prefixMask) {
        // Values below the mask fit into the prefix byte. Otherwise the mask byte is written, then
        // the remainder in 7-bit groups, lowest first, each with the 0x80 continuation bit except
        // the last. Example: writeInt(300, 15) writes 15, leaves 285, writes 0x80|29 = 157 and
        // then 2, since 285 = 2*128 + 29. A value equal to the mask writes the mask followed by 0.
        if (value >= prefixMask) {
            ((ByteSink) clockProvider).writeByte(prefixMask);
            value -= prefixMask;
            for (; value >= 128; value >>>= 7) {
                ((ByteSink) clockProvider).writeByte(0x80 | value & 0x7f);
            }
        }
        ((ByteSink) clockProvider).writeByte(value);
    }

    @Override
    public final void a(Object value) {
        GuidanceStateListener event = (GuidanceStateListener) value;
        // Only GuidanceStateUpdateListener instances receive the stored GuidanceState; other
        // listener kinds are passed over without any call.
        if (event instanceof GuidanceStateUpdateListener) {
            GuidanceState target = (GuidanceState) this.clockProvider;
            ((GuidanceStateUpdateListener) event).a(target);
        }
    }

    @Override
    public final void accept(Object client, Object completionSource) throws android.os.RemoteException {
        g_2 gmsClient = (TelemetryClient) client;
        TaskCompletionSource source = (TaskCompletionSource) completionSource;
        TelemetryService service = (TelemetryService) gmsClient.getService();
        TelemetryData data = (TelemetryData) this.clockProvider;
        // The TelemetryData is written into the parcel the service supplies and sent one-way with
        // transaction code 1. The completion source is then given a null result straight away,
        // without waiting for any reply.
        Parcel parcel = service.obtainData();
        zac.zac(parcel, data);
        service.sendOneway(1, parcel);
        source.setResult(null);
    }

    @Override
    public final void send(String channel, ByteBuffer message, Reply reply) {
        ((DartChannel) this.clockProvider).send(channel, message, reply);
    }

    @Override
    public final boolean perform(View view) {
        // Nothing moves unless the behaviour's r check accepts the view. After that the view is
        // pushed a full width to the left when c is 0 on a right-to-left view or 1 on a
        // left-to-right view, and to the right otherwise. It is then made fully transparent.
        // Example: c of 0 on a left-to-right view 300 px wide offsets it by +300.
        boolean canSwipe = ((SwipeDismissBehavior) clockProvider).r(view);
        int rtl = 0;
        if (canSwipe) {
            if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                rtl = 1;
            }
            int direction = ((SwipeDismissBehavior) clockProvider).c;
            view.offsetLeftAndRight(direction == 0 && rtl != 0 || direction == 1 && rtl == 0 ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0F);
            // Returning true reports the action as handled; false leaves it for others.
            return true;
        }
        return false;
    }

    @Override
    public final TaskQueue makeTaskQueue(TaskQueueOptions options) {
        return ((DartChannel) this.clockProvider).makeTaskQueue(options);
    }

    // Builds the scheduling settings for every priority.
    @Override
    public final Object get() {
        // The clock comes from the wrapped source on each call, so every call builds a fresh
        // SchedulerSettings. Delays are in milliseconds: DEFAULT gets a delta of 30000 (30 s),
        // HIGHEST 1000 (1 s) and VERY_LOW 86400000 (24 h). All three get a maxAllowedDelay of
        // 86400000.
        Clock clock = (Clock) ((Source) this.clockProvider).get();
        HashMap map = new HashMap<>();
        PriorityLevel defaultPriority = PriorityLevel.DEFAULT;
        ConfigValueBuilder defaultBuilder = new ConfigValueBuilder(10);
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultBuilder.flags = defaultFlags;
        defaultBuilder.delta = 30000L;
        defaultBuilder.maxAllowedDelay = 86400000L;
        map.put(defaultPriority, defaultBuilder.build());
        PriorityLevel highestPriority = PriorityLevel.HIGHEST;
        ConfigValueBuilder highestBuilder = new ConfigValueBuilder(10);
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestBuilder.flags = highestFlags;
        highestBuilder.delta = 1000L;
        highestBuilder.maxAllowedDelay = 86400000L;
        map.put(highestPriority, highestBuilder.build());
        PriorityLevel veryLowPriority = PriorityLevel.VERY_LOW;
        ConfigValueBuilder veryLowBuilder = new ConfigValueBuilder(10);
        Set veryLowFlags = Collections.emptySet();
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.flags = veryLowFlags;
        veryLowBuilder.delta = 86400000L;
        veryLowBuilder.maxAllowedDelay = 86400000L;
        // The empty flag set given to VERY_LOW just above is replaced here by an unmodifiable set
        // holding DEVICE_IDLE; the other two levels keep no flags.
        JobFlag[] jobFlags = {JobFlag.DEVICE_IDLE};
        Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(jobFlags)));
        if (idleFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowBuilder.flags = idleFlags;
        map.put(veryLowPriority, veryLowBuilder.build());
        // The clock is checked only after all three levels are built, so a null clock still throws
        // before any SchedulerSettings exists.
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Compares the number of configured levels with the enum's size; with exactly the three
        // levels above this passes, and any extra PriorityLevel constant makes it throw.
        if (map.keySet().size() < PriorityLevel.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        return new SchedulerSettings(clock, map);
    }

    @Override
    public final void send(String channel, ByteBuffer message) {
        ((DartChannel) this.clockProvider).send(channel, message, null);
    }

    @Override
    public final void setHandler(String channel, MessageHandler handler) {
        ((DartChannel) this.clockProvider).setHandler(channel, handler, null);
    }

    @Override
    public final void setHandler(String channel, MessageHandler handler, TaskQueue taskQueue) {
        ((DartChannel) this.clockProvider).setHandler(channel, handler, taskQueue);
    }

    public final void encode(Report report, BufferedWriter writer) throws IOException {
        EncoderSettings settings = (EncoderSettings) this.clockProvider;
        // The writer gets the settings' object encoders, value encoders, fallback encoder and
        // null-handling flag, so the report is serialised by whatever encoders those settings
        // registered.
        JsonValueWriter jsonWriter = new JsonValueWriter(writer, settings.objectEncoders, settings.valueEncoders,
                settings.fallbackEncoder, settings.ignoreNullValues);
        jsonWriter.add(report);
        jsonWriter.close();
        // The underlying BufferedWriter is flushed after the JSON writer is closed, so buffered
        // output reaches its destination before encode returns.
        jsonWriter.writer.flush();
    }

    public final String get(String name) {
        String[] namesAndValues = (String[]) this.clockProvider;
        // Scans pairs from the last one back, comparing names case-insensitively, so with
        // duplicate names the latest value wins. Example: ["Accept", "a", "accept", "b"] and
        // get("ACCEPT") return "b". An empty array starts at -2, skips the loop and returns null.
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        return null;
    }

    public final boolean getBoolean(String key) {
        String value = getString(key);
        // True for "1" or any casing of "true"; a missing key gives null, which both tests reject,
        // so the result is false.
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    public final Integer getInteger(String key) {
        String value = getString(key);
        // A missing or empty value gives null without a log entry; a value such as "12a" is logged
        // under the short key and also gives null.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(value));
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + userFriendlyKey(key) + "(" + value + ") into an int");
            return null;
        }
    }

    public final JSONArray getJSONArray(String key) {
        String value = getString(key);
        // Missing or empty values give null silently; malformed JSON is logged and also gives
        // null, so callers fall back to their defaults.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return new JSONArray(value);
        } catch (JSONException e) {
            Log.w("NotificationParams", "Malformed JSON for key " + userFriendlyKey(key) + ": " + value + ", falling back to default");
            return null;
        }
    }

    public final int[] getLightSettings() {
        JSONArray array = getJSONArray("gcm.n.light_settings");
        if (array == null) {
            return null;
        }
        int[] settings = new int[3];
        try {
            // Exactly three entries are needed: a color string and two integers read with optInt,
            // which yields 0 for a non-numeric entry. Example: ["#FF0000", 100, 200] gives
            // {0xFFFF0000, 100, 200}.
            if (array.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            // Color.parseColor throws IllegalArgumentException for an unknown color string; the
            // second catch logs that message and returns null.
            int color = Color.parseColor(array.optString(0));
            // A color that parses to exactly Color.BLACK (0xFF000000) is rejected through the same
            // IllegalArgumentException path.
            if (color == Color.BLACK) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            settings[0] = color;
            settings[1] = array.optInt(1);
            settings[2] = array.optInt(2);
            return settings;
        } catch (JSONException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + array + ". Skipping setting LightSettings");
            return null;
        } catch (IllegalArgumentException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + array + ". " + e.getMessage() + ". Skipping setting LightSettings");
            return null;
        }
    }

    @Override
    public final void onComplete(Task task) {
        ((CountDownLatch) this.clockProvider).countDown();
    }

    @Override
    public final void onFailure(Exception exception) {
        // Only a ServiceException triggers a new refresh; any other failure is ignored here and
        // schedules nothing.
        if (exception instanceof ServiceException) {
            Logger logger = TokenRefresher.LOGGER;
            logger.log("Failure to refresh token; scheduling refresh after failure");
            TokenRefresher refresher = ((Cache) this.clockProvider).refresher;
            // Worked cases for the rule below: 240 becomes 480, 480 becomes 960, 960 stays 960,
            // and 45 resets to 30. The long delay is cast to int only for this comparison.
            int delay = (int) refresher.delaySeconds;
            // Doubles the delay up to 960 seconds; any other value starts over at 30.
            refresher.delaySeconds = delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480 ? delay != 960 ? 30L : 960L : 2L * refresher.delaySeconds;
            long currentTimeMillis = System.currentTimeMillis();
            // The stored time and the posted delay use the same number of seconds times 1000.
            // Example: a 60-second delay posts the refresh task 60000 ms from now.
            refresher.nextRefreshAt = refresher.delaySeconds * 1000L + currentTimeMillis;
            logger.log(Strings.concat("Scheduling refresh for ", refresher.nextRefreshAt));
            refresher.handler.postDelayed(refresher.task, refresher.delaySeconds * 1000L);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        String token = (String) result;
        ((TaskCompletionSource) this.clockProvider).setResult(new RecaptchaToken(token, null, null));
    }

    public final Object[] getLocalizationArgs(String key) {
        // Reads the array under key + "_loc_args". optString turns each entry into text, so [5,
        // "x"] becomes {"5", "x"}; an empty array gives a zero-length array rather than null.
        JSONArray array = getJSONArray(key.concat("_loc_args"));
        if (array == null) {
            return null;
        }
        int length = array.length();
        String[] args = new String[length];
        for (int i = 0; i < length; i++) {
            args[i] = array.optString(i);
        }
        return args;
    }

    public final String getLocalizationResourceKey(String key) {
        // Example: "gcm.n.title" reads "gcm.n.title_loc_key", with the same gcm.notification.
        // fallback that getString applies.
        return getString(key.concat("_loc_key"));
    }

    public final Long getEventTime() {
        // Parsed as a long; a missing or empty value gives null silently, and unparseable text is
        // logged and gives null.
        String value = getString("gcm.n.event_time");
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + userFriendlyKey("gcm.n.event_time") + "(" + value + ") into a long");
            return null;
        }
    }

    public final String getLocalizedString(Resources resources, String packageName, String key) {
        // A direct value always wins. Only when it is missing or empty is the "_loc_key" value
        // used as the name of a string resource in the given package.
        String value = getString(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        String resourceKey = getLocalizationResourceKey(key);
        String result = null;
        if (!TextUtils.isEmpty(resourceKey)) {
            int identifier = resources.getIdentifier(resourceKey, "string", packageName);
            // getIdentifier returns 0 when no such resource exists; this is logged and the method
            // returns null.
            if (identifier == 0) {
                Log.w("NotificationParams", userFriendlyKey(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
            } else {
                Object[] args = getLocalizationArgs(key);
                if (args == null) {
                    result = resources.getString(identifier);
                } else {
                    try {
                        // Formats the resource with the "_loc_args" values. Too few arguments for
                        // the format raise MissingFormatArgumentException, which is logged, and
                        // null is returned.
                        result = resources.getString(identifier, args);
                    } catch (MissingFormatArgumentException e) {
                        Log.w("NotificationParams", "Missing format argument for " + userFriendlyKey(key) + ": " + Arrays.toString(args) + " Default value will be used.", e);
                    }
                }
            }
        }
        return result;
    }

    public final String getString(String key) {
        BaseBundle bundle = (Bundle) this.clockProvider;
        // Falls back to the "gcm.notification." spelling only when the key itself is absent and
        // starts with "gcm.n.". Example: "gcm.n.title" missing but "gcm.notification.title"
        // present reads the latter; when neither is present getString returns null.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String alternateKey;
            if (!key.startsWith("gcm.n.")) {
                alternateKey = key;
            } else {
                alternateKey = key.replace("gcm.n.", "gcm.notification.");
            }
            if (((Bundle) this.clockProvider).containsKey(alternateKey)) {
                key = alternateKey;
            }
        }
        return bundle.getString(key);
    }

    @Override
    public final Object then(Task task) {
        switch (this.type) {
            case 14:
                // Type 14: a failed sign-in is passed on as a failed task. On success the access
                // token must be non-empty, or checkNotEmpty throws, and it is paired with the
                // holder's user.
                if (!task.isSuccessful()) {
                    return Tasks.forException(task.getException());
                }
                String token = ((SignInResponse) task.getResult()).accessToken;
                AuthUser user = ((UserHolder) this.clockProvider).user;
                Preconditions.checkNotEmpty(token);
                UserToken userToken = new UserToken();
                userToken.token = token;
                userToken.user = user;
                return Tasks.forResult(userToken);
            case 16:
                Uri uri = (Uri) this.clockProvider;
                RecaptchaState state = RecaptchaActivity.I0;
                Uri.Builder builderBuildUpon = uri.buildUpon();
                // Type 16: on success the App Check token is unwrapped and added to a copy of the
                // URI.
                if (task.isSuccessful()) {
                    // The App Check token goes on as a further query parameter (its name is chosen: the code gives none).
                    return builderBuildUpon.appendQueryParameter("appCheckToken", Results.unwrap(task.getResult())).build();
                }
                // On failure the error is logged and the URI is returned unchanged, so the flow
                // carries on without the token.
                Log.e("RecaptchaActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
                return builderBuildUpon.build();
            case 17:
                // Type 17: a ready client runs the stored action. A failure caused by
                // RecaptchaConfigException is swallowed and yields an empty-string result; any
                // other exception is passed on as a failed task.
                if (task.isSuccessful()) {
                    return ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.clockProvider);
                }
                Exception exception = task.getException();
                Preconditions.checkNotNull(exception);
                if (!(exception instanceof RecaptchaConfigException)) {
                    return Tasks.forException(exception);
                }
                if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
                    Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
                }
                return Tasks.forResult("");
            default:
                // Any other type: getResult is called without checking success, so a failed task
                // makes it throw. The access token must be neither null nor empty.
                SignInResponse signInResponse = (SignInResponse) task.getResult();
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(App.getInstance(((AuthUser) this.clockProvider).appName));
                String accessToken = signInResponse.accessToken;
                Preconditions.checkNotNull(accessToken);
                Preconditions.checkNotEmpty(accessToken);
                SignInCredential signInCredential = null;
                String oauthAccessToken = firebaseAuth.i;
                // A credential is built only when firebaseAuth.i is set and carries that value as
                // its OAuth access token; otherwise zza gets a null credential.
                if (oauthAccessToken != null) {
                    signInCredential = new SignInCredential(new CredentialBuilder());
                    signInCredential.oauthAccessToken = oauthAccessToken;
                }
                return firebaseAuth.e.zza(firebaseAuth.a, signInCredential, accessToken);
        }
    }

    @Override
    public final String toString() {
        // Only type 24 prints the header list, one "name: value" line per header; for example,
        // ["Host", "x"] prints "Host: x\n". Other types use Object.toString.
        switch (type) {
            case 24:
                StringBuilder builder = new StringBuilder();
                int count = size();
                for (int i = 0; i < count; i++) {
                    builder.append(name(i));
                    builder.append(": ");
                    builder.append(value(i));
                    builder.append("\n");
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }

    public final long[] getVibrateTimings() {
        JSONArray array = getJSONArray("gcm.n.vibrate_timings");
        if (array == null) {
            return null;
        }
        try {
            // At least two timings are required: [500] is rejected and gives null, while [0, 100,
            // 200] gives {0, 100, 200}. optLong yields 0 for a non-numeric entry.
            if (array.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int length = array.length();
            long[] timings = new long[length];
            for (int i = 0; i < length; i++) {
                timings[i] = array.optLong(i);
            }
            return timings;
        } catch (JSONException | NumberFormatException e) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

    public final boolean isCodePointEmoji(int codePoint) {
        // Passes the question to FlutterJNI unchanged; the same holds for the variant-selector
        // check below.
        return ((FlutterJNI) this.clockProvider).isCodePointEmoji(codePoint);
    }

    public final boolean isCodePointVariantSelector(int codePoint) {
        return ((FlutterJNI) this.clockProvider).isCodePointVariantSelector(codePoint);
    }

    public final String name(int index) {
        // Names sit at even positions: index 1 reads slot 2. A negative or overflowed position and
        // any position past the end return null.
        int position = index * 2;
        if (position < 0) {
            return null;
        }
        String[] namesAndValues = (String[]) this.clockProvider;
        if (position < namesAndValues.length) {
            return namesAndValues[position];
        }
        return null;
    }

    @Override
    public final void zza(zzs level, String message, List args, boolean isService, boolean isMonitor) {
        LogChannel channel;
        // DEBUG and VERBOSE map to their own channels, and every other level except ERROR and WARN
        // falls to info. For ERROR and WARN the service flag takes precedence: when it is set the
        // monitor flag is ignored.
        switch (level) {
            case DEBUG:
                channel = ((MeasurementRuntime) this.clockProvider).zzj().debug;
                break;
            case ERROR:
                MeasurementLog errorLog = ((MeasurementRuntime) this.clockProvider).zzj();
                if (!isService) {
                    channel = isMonitor ? errorLog.monitorError : errorLog.error;
                    break;
                } else {
                    channel = errorLog.serviceError;
                    break;
                }
            case WARN:
                MeasurementLog warningLog = ((MeasurementRuntime) this.clockProvider).zzj();
                if (!isService) {
                    channel = isMonitor ? warningLog.monitorWarning : warningLog.warning;
                    break;
                } else {
                    channel = warningLog.serviceWarning;
                    break;
                }
            case VERBOSE:
                channel = ((MeasurementRuntime) this.clockProvider).zzj().verbose;
                break;
            default:
                channel = ((MeasurementRuntime) this.clockProvider).zzj().info;
                break;
        }
        // One, two or three arguments each use a matching call. Zero or more than three arguments
        // log the message alone and drop the arguments.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(message);
                    return;
                } else {
                    channel.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
                    return;
                }
            }
            channel.logWithTwoArgs(args.get(0), message, args.get(1));
            return;
        }
        channel.logWithArg(message, args.get(0));
    }

    @Override
    public final void onResponse(String name, int status, Throwable error, byte[] body, Map headers) {
        ((Defaults) this.clockProvider).handleResponse(name, status, error, body, headers);
    }

    /**
     * Stores the type and object as given; the (Object, int) constructor below does the same with
     * the parameters swapped.
     */
    public SchedulingConfigModule_ConfigFactory(int type, Object clockProvider) {
        this.type = type;
        this.clockProvider = clockProvider;
    }

    public SchedulingConfigModule_ConfigFactory(Bundle bundle) {
        this.type = 22;
        // A null bundle throws NullPointerException with the message "data". Otherwise the bundle
        // is copied, so later changes to the caller's bundle do not show here.
        if (bundle == null) {
            throw new NullPointerException("data");
        }
        this.clockProvider = new Bundle(bundle);
    }

    public SchedulingConfigModule_ConfigFactory(HeaderListBuilder builder) {
        this.type = 24;
        List list = builder.namesAndValues;
        // Snapshots the builder's list into an array, so later changes to the builder do not
        // affect this list. Type 24 turns on the header format in toString.
        this.clockProvider = (String[]) list.toArray(new String[list.size()]);
    }

    public SchedulingConfigModule_ConfigFactory(HeaderListBuilder builder, int variant) {
        // The extra int is ignored; this builds exactly the same object as the one-argument form.
        this(builder);
    }

    public SchedulingConfigModule_ConfigFactory(Messenger messenger) {
        this.type = 28;
        // Type 28. The messenger is wrapped in a ServiceStarter for the "flutter/keyevent" channel
        // using JsonCodec.INSTANCE.
        this.clockProvider = new ServiceStarter(messenger, "flutter/keyevent", JsonCodec.INSTANCE);
    }

    public SchedulingConfigModule_ConfigFactory(Object clockProvider, int type) {
        this.type = type;
        this.clockProvider = clockProvider;
    }

    public SchedulingConfigModule_ConfigFactory(Field field) {
        this.type = 13;
        this.clockProvider = field;
        // Access checks are switched off once, at construction, so later reflective reads and
        // writes of the field need no further setup; setAccessible itself may throw when the
        // runtime forbids it.
        field.setAccessible(true);
    }

    public SchedulingConfigModule_ConfigFactory(Field field, int variant) {
        // The extra int is ignored, as in the header-list variant above.
        this(field);
    }

    public SchedulingConfigModule_ConfigFactory(DartChannel channel) {
        // Stores the channel with type 27; the send, setHandler and makeTaskQueue methods then
        // forward to it.
        this(channel, 27);
    }
}
