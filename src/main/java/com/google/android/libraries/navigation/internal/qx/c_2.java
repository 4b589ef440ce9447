package com.google.android.libraries.navigation.internal.qx;

import com.google.android.libraries.navigation.internal.abf.j_2;

/** A renderer of the kind-2 decoration value. */
public interface c_2 extends DecorationRenderer {
    void m(j_2 value);
}
