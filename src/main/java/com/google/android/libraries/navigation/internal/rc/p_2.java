package com.google.android.libraries.navigation.internal.rc;

/** Told of guidance events of cases 1 (a) and 2 (b). */
public interface p_2 extends GuidanceEventListener {
    void a();

    void b();
}
