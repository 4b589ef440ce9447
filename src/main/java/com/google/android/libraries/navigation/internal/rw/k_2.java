package com.google.android.libraries.navigation.internal.rw;

import com.google.android.libraries.navigation.internal.it.a_2;

/** The my-location marker is to be updated now, or as soon as it is shown. */
public final class k_2 implements a_2 {
}
