package com.google.android.libraries.navigation.internal.do_;

import com.google.android.libraries.navigation.internal.it.a_2;

/** A request to the pipeline's callback holder. */
public final class i_2 implements a_2 {
}
