package com.google.android.libraries.navigation.internal.cy;

/** What a click on a label does. */
public interface LabelClickHandler {
    void a();
}
