package com.google.android.apps.gmm.location.navigation;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the native inertials and snapping library (.so), which can't be had. It keeps one
 * state per handle: an inertials monitor keeps its config and the last snapped location fed to it,
 * and gives that location back as its estimate (time, latitude, longitude); a tracer keeps the
 * calls made to it, one line each.
 */
final class NativeLocationLibrary {
    private static final AtomicLong handles = new AtomicLong();
    private static final Map<Long, byte[]> configs = new ConcurrentHashMap<>();
    private static final Map<Long, byte[]> estimates = new ConcurrentHashMap<>();
    private static final Map<Long, List<String>> traces = new ConcurrentHashMap<>();

    private NativeLocationLibrary() {
    }

    static long createInertialsMonitor(byte[] config) {
        long handle = handles.incrementAndGet();
        configs.put(handle, config.clone());
        return handle;
    }

    static void onSnappedLocation(long handle, long timeMillis, double latitude, double longitude) {
        estimates.put(handle, ByteBuffer.allocate(24).putLong(timeMillis).putDouble(latitude).putDouble(longitude).array());
    }

    static byte[] estimate(long handle) {
        return estimates.get(handle);
    }

    static byte[] state(long handle) {
        return configs.get(handle);
    }

    static long createTracer() {
        long handle = handles.incrementAndGet();
        traces.put(handle, new ArrayList<>());
        return handle;
    }

    static synchronized void trace(long handle, String call) {
        traces.get(handle).add(call);
    }

    /** The calls made to the tracer {@code handle}. */
    static synchronized List<String> trace(long handle) {
        return new ArrayList<>(traces.get(handle));
    }

    static void destroy(long handle) {
        configs.remove(handle);
        estimates.remove(handle);
        traces.remove(handle);
    }

    static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
