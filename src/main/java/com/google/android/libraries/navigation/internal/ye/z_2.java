package com.google.android.libraries.navigation.internal.ye;

/** One log statement with two formatted arguments. */
public interface z_2 {
    void x(String format, Object first, Object second);
}
