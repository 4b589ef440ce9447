package com.google.android.libraries.navigation.internal.cy;

/** What a click on a label does. */
public interface z_2 {
    void a();
}
