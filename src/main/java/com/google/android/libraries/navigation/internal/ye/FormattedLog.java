package com.google.android.libraries.navigation.internal.ye;

/** One log statement with two formatted arguments. */
public interface FormattedLog {
    void log(String format, Object first, Object second);
}
