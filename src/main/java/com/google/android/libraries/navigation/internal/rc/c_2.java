package com.google.android.libraries.navigation.internal.rc;

/** A guidance state listener that is told each change of mode. */
public interface c_2 extends e_2 {
    void i(m_2 previous, m_2 current);
}
