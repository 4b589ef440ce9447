package com.google.android.libraries.navigation.internal.kc;

import com.google.android.libraries.navigation.internal.kd.u_2;
import com.google.android.libraries.navigation.internal.kd.v_2;

import java.util.HashMap;
import java.util.Map;

/** The statistics sink: a timer per key, made on first use, and flags. */
public final class b_2 implements a_2 {
    public final Map<v_2, Object> a = new HashMap<>();

    @Override
    public synchronized Object a(v_2 key) {
        return a.computeIfAbsent(key, k -> new u_2());
    }

    public synchronized void b(v_2 key, boolean value) {
        a.put(key, value);
    }
}
