package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.rc.b_2;
import com.google.android.libraries.navigation.internal.rc.e_2;
import com.google.android.libraries.navigation.internal.rc.f_2;
import com.google.android.libraries.navigation.internal.rc.h_2;
import com.google.android.libraries.navigation.internal.rc.m_2;
import com.google.android.libraries.navigation.internal.ut.d_2;
import com.google.android.libraries.navigation.internal.ze.DelegatingExecutorService;

import java.util.concurrent.Executor;

public final class GuidanceStateHolder implements f_2 {
    private final Executor executor;
    public final d_2 listeners;
    public volatile m_2 mode;
    public volatile b_2 state;

    public GuidanceStateHolder(DelegatingExecutorService executor) {
        this.state = b_2.b(m_2.OFF, null, null);
        this.mode = m_2.OFF;
        this.listeners = new d_2();
        this.executor = executor;
    }

    public final void publishState(b_2 state) {
        h_2 update = (h_2) state;
        com.google.android.libraries.navigation.internal.sn.h_2 guidance = update.b;
        Executor executor = this.executor;
        b_2 newState;
        ActionMenuPresenter$OpenOverflowRunnable task;
        if (guidance != null) {
            newState = b_2.b(m_2.GUIDING, guidance, null);
            task = new ActionMenuPresenter$OpenOverflowRunnable(this, newState, 22);
            executor.execute(task);
        } else {
            com.google.android.libraries.navigation.internal.sn.f_2 cruising = update.c;
            if (cruising != null) {
                newState = b_2.b(m_2.CRUISING, null, cruising);
                task = new ActionMenuPresenter$OpenOverflowRunnable(this, newState, 22);
                executor.execute(task);
            } else {
                newState = b_2.b(m_2.OFF, null, null);
                task = new ActionMenuPresenter$OpenOverflowRunnable(this, newState, 22);
                executor.execute(task);
            }
        }

    }

    @Override
    public final b_2 a() {
        return this.state;
    }

    @Override
    public final m_2 b() {
        return this.mode;
    }

    @Override
    public final void c(e_2 listener, Executor executor) {
        this.listeners.c(listener, executor);
    }

    @Override
    public final void d(e_2 listener) {
        this.listeners.b(listener);
    }

    @Override
    public final boolean e() {
        return this.mode != m_2.OFF;
    }
}
