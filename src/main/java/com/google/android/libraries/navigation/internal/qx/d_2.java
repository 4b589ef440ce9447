package com.google.android.libraries.navigation.internal.qx;

import com.google.android.libraries.navigation.internal.abf.l_2;

/** A renderer of the kind-1 decoration value. */
public interface d_2 extends DecorationRenderer {
    void n(l_2 value);
}
