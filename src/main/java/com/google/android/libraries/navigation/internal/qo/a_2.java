package com.google.android.libraries.navigation.internal.qo;

import com.google.android.libraries.navigation.internal.nz.b_2;

/** An override camera: its state and its viewport. */
public interface a_2 {
    b_2 a();

    c_2 b();
}
