package com.google.android.libraries.navigation.internal.rc;

import com.google.android.libraries.navigation.internal.sn.f_2;

import java.util.Objects;

/** The guidance state's value: equal when mode, guidance and cruising state are equal. */
public final class h_2 extends b_2 {
    public final m_2 a;
    public final com.google.android.libraries.navigation.internal.sn.h_2 b;
    public final f_2 c;

    h_2(m_2 mode, com.google.android.libraries.navigation.internal.sn.h_2 guidance, f_2 cruising) {
        this.a = mode;
        this.b = guidance;
        this.c = cruising;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof h_2)) {
            return false;
        }
        h_2 state = (h_2) other;
        return a == state.a && Objects.equals(b, state.b) && Objects.equals(c, state.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
