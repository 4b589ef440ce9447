package com.google.android.libraries.navigation.internal.kc;

import com.google.android.libraries.navigation.internal.kd.v_2;

/** A registry of statistics by key. */
public interface a_2 {
    Object a(v_2 key);
}
