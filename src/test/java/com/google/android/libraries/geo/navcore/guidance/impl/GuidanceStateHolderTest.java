package com.google.android.libraries.geo.navcore.guidance.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.navigation.internal.bs.bd_2;
import com.google.android.libraries.navigation.internal.di.o_2;
import com.google.android.libraries.navigation.internal.rc.b_2;
import com.google.android.libraries.navigation.internal.rc.c_2;
import com.google.android.libraries.navigation.internal.rc.h_2;
import com.google.android.libraries.navigation.internal.rc.m_2;
import com.google.android.libraries.navigation.internal.sn.f_2;
import com.google.android.libraries.navigation.internal.yc.RegularImmutableList;
import com.google.android.libraries.navigation.internal.ze.DelegatingExecutorService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;

public class GuidanceStateHolderTest {
    private final DelegatingExecutorService executor = new DelegatingExecutorService(Executors.newSingleThreadExecutor());
    private final GuidanceStateHolder holder = new GuidanceStateHolder(executor);
    private final List<String> changes = new ArrayList<>();
    private final c_2 listener = (previous, current) -> changes.add(previous + ">" + current);

    @After
    public void stop() {
        executor.shutdownNow();
    }

    private void publish(com.google.android.libraries.navigation.internal.sn.h_2 guidance, f_2 cruising) throws Exception {
        holder.publishState(b_2.b(m_2.OFF, guidance, cruising));
        executor.submit(() -> { }).get();
    }

    @Test
    public void publishesGuidingCruisingAndOffToListenersOnTheirExecutors() throws Exception {
        assertEquals(m_2.OFF, holder.b());
        assertFalse(holder.e());
        holder.c(listener, Runnable::run);
        o_2 states = new o_2();
        com.google.android.libraries.navigation.internal.sn.h_2 guidance =
                new com.google.android.libraries.navigation.internal.sn.h_2(new bd_2(RegularImmutableList.a), states);

        publish(guidance, new f_2(states));
        assertEquals(m_2.GUIDING, holder.b());
        assertTrue(holder.e());
        assertSame(guidance, ((h_2) holder.a()).b);
        assertNull(((h_2) holder.a()).c);
        publish(null, new f_2(states));
        assertEquals(m_2.CRUISING, holder.b());
        publish(null, null);
        assertEquals(m_2.OFF, holder.b());
        assertEquals(List.of("OFF>GUIDING", "GUIDING>CRUISING", "CRUISING>OFF"), changes);
    }

    @Test
    public void anUpdateThatChangesNothingIsIgnored() throws Exception {
        holder.c(listener, Runnable::run);
        o_2 states = new o_2();
        publish(null, new f_2(states));
        b_2 first = holder.a();
        publish(null, new f_2(states));
        assertSame(first, holder.a());
        publish(null, new f_2(new o_2()));
        assertNotSame(first, holder.a());
        assertEquals(List.of("OFF>CRUISING"), changes);
    }

    @Test
    public void aListenerRemovedBeforeAnUpdateHearsNothing() throws Exception {
        holder.c(listener, Runnable::run);
        holder.d(listener);
        publish(null, new f_2(new o_2()));
        assertEquals(m_2.CRUISING, holder.b());
        assertTrue(changes.isEmpty());
    }
}
