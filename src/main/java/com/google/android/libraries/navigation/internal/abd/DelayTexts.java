package com.google.android.libraries.navigation.internal.abd;

/** Delay label texts: {@code e} for one route, {@code f} for the compared one. */
public final class DelayTexts {
    public String e;
    public String f;
}
