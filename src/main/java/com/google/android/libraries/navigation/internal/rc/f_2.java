package com.google.android.libraries.navigation.internal.rc;

import java.util.concurrent.Executor;

/** Holds the guidance state and tells its listeners of changes. */
public interface f_2 {
    b_2 a();

    m_2 b();

    void c(e_2 listener, Executor executor);

    void d(e_2 listener);

    boolean e();
}
