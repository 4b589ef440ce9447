package com.google.android.libraries.geo.mapcore.renderer;

import android.content.Context;
import android.opengl.GLES20;
import android.view.accessibility.AccessibilityManager;

import com.baseflow.geolocator.location.AndroidIconResource;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory;
import com.google.android.libraries.navigation.internal.kd.StatisticKeys;
import com.google.android.libraries.navigation.internal.nh.MutableValue;
import com.google.android.libraries.navigation.internal.nk.TraceSection;
import com.google.android.libraries.navigation.internal.nk.Spans;
import com.google.android.libraries.navigation.internal.nk.PlatformTraceSection;
import com.google.android.libraries.navigation.internal.nk.PlatformTrace;
import com.google.android.libraries.navigation.internal.nu.EntitySource;
import com.google.android.libraries.navigation.internal.pz.PassDrawable;
import com.google.android.libraries.navigation.internal.yc.ImmutableList;
import com.google.android.libraries.navigation.internal.yc.RegularImmutableList;
import com.google.firebase.messaging.ServiceStarter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import support.Checks;

/**
 * This class drives one map frame: pending operations, scheduled behaviors, layer updates, atlas
 * uploads, and layer drawing in a fixed order, plus rebuilding GL resources when the context
 * changes.
 */
public final class EntityRenderer implements bt {
    public static final Comparator a = new at(0);
    public static final Comparator b = new at(1);
    public static final Comparator c = new at(2);
    public static final Comparator d = new at(3);
    private Runnable Y;
    private Runnable Z;
    private LabelRenderer ac;
    private de ae;
    private l_2 af;
    public volatile cv f;
    public com.google.android.libraries.navigation.internal.pz.MapSurface k;
    public com.google.android.libraries.navigation.internal.oj.Camera l;
    public com.google.android.libraries.navigation.internal.ow.EntityTracker q;
    public eg t;
    private final HashSet D;
    private Set E;
    private Set F;
    private final ArrayList G;
    public ImmutableList g;
    public final CopyOnWriteArraySet h;
    private final CopyOnWriteArraySet H;
    private final CopyOnWriteArraySet I;
    public boolean p;
    private final AtomicBoolean aa;
    private final MutableValue ab;
    private final n_2 ag;
    private bs ai;
    public final MetadataListReader$OffsetInfo x;
    private final AtomicBoolean aj;
    public String z;
    public final GlContext r;
    public final com.google.android.libraries.navigation.internal.kc.StatisticsSink s;
    public final com.google.android.libraries.navigation.internal.my.MillisClock y;
    private final ee J;
    private final ee K;
    private final dd_2 L;
    private final ee M;
    private final ee N;
    private final dd_2 O;
    private final ee P;
    private final ee Q;
    public final ee i;
    private final ee R;
    private final ee S;
    private final ee T;
    private final ee U;
    private final dd_2 V;
    public final dd_2 j;
    private final ImmutableList X;
    public final em m;
    public final em n;
    public final boolean u;
    public final em o;
    private ImmutableList ah;
    public ArrayList w;
    public final an e;
    private final long C;

    public EntityRenderer(Context context, com.google.android.libraries.navigation.internal.kc.StatisticsSink stats,
            com.google.android.libraries.navigation.internal.my.MillisClock clock,
            com.google.android.libraries.navigation.internal.aff.ValueSource optionsProvider) {
        GlContext glContext = new GlContext(context.getResources(),
                ((com.google.android.libraries.navigation.internal.nv.RendererOptions) optionsProvider.a()).a());
        D = new HashSet<>();
        E = new LinkedHashSet<>();
        F = new HashSet<>();
        G = new ArrayList<>();
        // g and ah both start as the same empty list.
        ImmutableList emptyList = g = RegularImmutableList.EMPTY;
        h = new CopyOnWriteArraySet<>();
        H = new CopyOnWriteArraySet<>();
        I = new CopyOnWriteArraySet<>();
        // p gates building drawing and starts enabled.
        p = true;
        // The redraw flag starts true, so y() reports a pending redraw before the first frame.
        aa = new AtomicBoolean(true);
        ab = new MutableValue(Boolean.TRUE);
        ag = new n_2();
        ai = bs.a;
        x = new MetadataListReader$OffsetInfo(false);
        aj = new AtomicBoolean(false);
        this.z = "";
        try (PlatformTraceSection section = PlatformTrace.beginSection("EntityRenderer");
                TraceSection span = Spans.begin("EntityRenderer")) {
            r = glContext;
            s = stats;
            this.y = clock;
            AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
            // A missing accessibility service is recorded as disabled. The stat is skipped when
            // stats is null.
            if (accessibilityManager != null) {
                boolean enabled = accessibilityManager.isEnabled() || accessibilityManager.isTouchExplorationEnabled();
                if (stats != null) {
                    stats.setFlag(StatisticKeys.ACCESSIBILITY_ENABLED, enabled);
                }
            } else if (stats != null) {
                stats.setFlag(StatisticKeys.ACCESSIBILITY_ENABLED, false);
            }
            J = new ee(c);
            K = new ee(c);
            L = new dd_2(22, new ap(0), a);
            M = new ee(a);
            N = new ee(null);
            // This layer has one slot per cd_2 value. L and V use 22 slots, and j has one per cg
            // value.
            O = new dd_2(cd_2.values().length, new ap(1), null);
            P = new ee(null);
            Q = new ee(null);
            this.i = new ee(b);
            R = new ee(d);
            S = new ee(d);
            T = new ee(b);
            U = new ee(b);
            V = new dd_2(22, new ap(2), a);
            j = new dd_2(cg.values().length, new ap(3), b);
            // Layers in draw order; the last one is not kept in a field.
            X = ImmutableList.of(J, K, L, M, N, O, P, Q, this.i, R, S, T, U, V, j, new ee(d));
            // Displays denser than 2.0 double the callout atlas, from 1024 x 512 to 2048 x 1024.
            int atlasScale;
            if (context.getResources().getDisplayMetrics().density > 2.0) {
                atlasScale = 2;
            } else {
                atlasScale = 1;
            }
            boolean atlasOption = ((com.google.android.libraries.navigation.internal.nv.RendererOptions) optionsProvider.a()).C();
            m = new em("label_atlas_2", 2048, 256, 4, 4, atlasOption);
            n = new em("callout_atlas_2", atlasScale * 1024, atlasScale * 512, 8, 32, atlasOption);
            u = ((com.google.android.libraries.navigation.internal.nv.RendererOptions) optionsProvider.a()).D();
            // o stays null when D() is off. Every use checks for null.
            o = u ? new em("area_atlas_2", 2048, 256, 4, 4, atlasOption) : null;
            new ArrayList<>();
            ah = emptyList;
            w = new ArrayList<>();
            this.e = ((com.google.android.libraries.navigation.internal.nv.RendererOptions) optionsProvider.a()).j() ? new ay()
                    : new ao();
            // Time budget per frame for applying pending operations, in nanoseconds.
            C = ((com.google.android.libraries.navigation.internal.nv.RendererOptions) optionsProvider.a()).b() * 1000000L;
        }
    }

    public final void d(RenderContext item, EntitySource source) {
        an queue = this.e;
        // Emptiness is read before the insert, so Z runs only when the queue goes from empty to
        // non-empty. Y runs on every insert.
        boolean wasEmpty = queue.e();
        queue.b(item, source);
        Runnable runnable = Y;
        if (runnable != null) {
            runnable.run();
        }
        if (wasEmpty) {
            Runnable emptyCallback = Z;
            if (emptyCallback != null) {
                emptyCallback.run();
            }
        }
    }

    public final void g() {
        List listeners;
        synchronized (this) {
            // The listener list is read under the instance lock. The same list then serves both
            // the begin and the end callbacks of this frame.
            listeners = this.g;
        }
        RegularImmutableList listenerList = (RegularImmutableList) listeners;
        int count = listenerList.c;
        for (int index = 0; index < count; index++) {
            ((bx) listeners.get(index)).b();
        }
        // Without both k and l, the frame does nothing after the begin callbacks, and the matching
        // a() callbacks are not sent.
        if (k != null && l != null) {
            dx.a(dx.IDLE, dx.BEGIN_FRAME);
            long now;
            int viewportWidth;
            int viewportHeight;
            try (PlatformTraceSection section = PlatformTrace.beginSection("beginFrame");
                    TraceSection span = Spans.begin("beginFrame")) {
                // The redraw flag is cleared at the start of each frame. An o() call during the
                // frame sets it again, so y() reports that another frame is wanted.
                aa.set(false);
                ab.set(Boolean.FALSE);
                now = y.a();
                viewportWidth = k.p();
                viewportHeight = k.o();
                l.b(viewportWidth, viewportHeight);
                r.p();
            }
            dx.a(dx.BEGIN_FRAME, dx.UPDATE);
            try (PlatformTraceSection section = PlatformTrace.beginSection("update");
                    TraceSection span = Spans.begin("update")) {
                try (PlatformTraceSection pendingSection = PlatformTrace.beginSection("applyPending");
                        TraceSection pendingSpan = Spans.begin("applyPending")) {
                    dm listener = this.q;
                    if (listener != null) {
                        listener.a();
                    }
                    try {
                        long budget = C;
                        // A budget of zero or less drains the whole queue in this frame, however
                        // long it takes.
                        if (budget <= 0L) {
                            while (true) {
                                dj operation = this.e.a();
                                if (operation == null) {
                                    break;
                                }
                                operation.a(r, X, this.q);
                            }
                        } else {
                            long deadline = System.nanoTime() + budget;
                            // This is a do-while, so at least one operation is applied even when
                            // the deadline has already passed. Operations left in the queue wait
                            // for the next frame. For example, b() = 4 gives a 4,000,000 ns
                            // budget.
                            do {
                                dj operation = this.e.a();
                                if (operation == null) {
                                    break;
                                }
                                operation.a(r, X, this.q);
                            } while (System.nanoTime() <= deadline);
                        }
                    } finally {
                        dm endListener = this.q;
                        if (endListener != null) {
                            endListener.d();
                        }
                    }
                }
                ImmutableList queuedTasks;
                // G is copied and cleared under the lock, and the tasks run outside it. Tasks
                // added by q() while these run are kept for the next frame.
                synchronized (this) {
                    if (!G.isEmpty()) {
                        queuedTasks = ImmutableList.copyOf(G);
                        G.clear();
                    } else {
                        queuedTasks = null;
                    }
                }
                if (queuedTasks != null) {
                    Iterator iterator = queuedTasks.listIterator();
                    while (iterator.hasNext()) {
                        ((Runnable) iterator.next()).run();
                    }
                }
                // The allocation is skipped only when both lists are already empty. Otherwise ah
                // takes a snapshot of w, which may be empty, and w starts fresh.
                if (!w.isEmpty() || !ah.isEmpty()) {
                    ah = ImmutableList.copyOf(w);
                    w = new ArrayList<>();
                }
                for (Runnable runnable : (CopyOnWriteArraySet<Runnable>) h) {
                    runnable.run();
                }
                try (PlatformTraceSection swapSection = PlatformTrace.beginSection("swap scheduledBehaviors - activeBehaviors");
                        TraceSection swapSpan = Spans.begin("swap scheduledBehaviors - activeBehaviors")) {
                    // The scheduled set becomes the active one; the old active set is reused, emptied.
                    synchronized (this) {
                        // After the swap F holds everything scheduled since the last frame, and E
                        // is the emptied old set. Behaviors scheduled while F runs go into E and
                        // run next frame, so a behavior that must run every frame has to
                        // reschedule itself.
                        Set previous = F;
                        F = E;
                        E = previous;
                        previous.clear();
                    }
                }
                try (PlatformTraceSection behaviorsSection = PlatformTrace.beginSection("runScheduledBehaviors");
                        TraceSection behaviorsSpan = Spans.begin("runScheduledBehaviors")) {
                    Iterator iterator = F.iterator();
                    while (iterator.hasNext()) {
                        Runnable runnable = (Runnable) iterator.next();
                        try (PlatformTraceSection behaviorSection = PlatformTrace.beginSection("runActiveBehavior");
                                TraceSection behaviorSpan = Spans.begin("runActiveBehavior")) {
                            runnable.run();
                        }
                    }
                    F.clear();
                }
                try (PlatformTraceSection viewportSection = PlatformTrace.beginSection("onViewportChanged");
                        TraceSection viewportSpan = Spans.begin("onViewportChanged")) {
                    for (Runnable runnable : (CopyOnWriteArraySet<Runnable>) H) {
                        runnable.run();
                    }
                }
                try (PlatformTraceSection entitiesSection = PlatformTrace.beginSection("updateEntities");
                        TraceSection entitiesSpan = Spans.begin("updateEntities")) {
                    // Every layer is updated with the same timestamp that was read at the start of
                    // the frame.
                    Iterator iterator = X.listIterator();
                    while (iterator.hasNext()) {
                        ((du) iterator.next()).f(now);
                    }
                }
            }
            dx.a(dx.UPDATE, dx.PRE_DRAW);
            try (PlatformTraceSection section = PlatformTrace.beginSection("preDraw");
                    TraceSection span = Spans.begin("preDraw")) {
                try (PlatformTraceSection labelingSection = PlatformTrace.beginSection("updateLabelingBehavior");
                        TraceSection labelingSpan = Spans.begin("updateLabelingBehavior")) {
                    // Labeling runs only once a label renderer exists (see j()) and the viewport
                    // is known.
                    if (this.f != null && this.ac != null && k != null) {
                        cv labelingBehavior = this.f;
                        LabelRenderer labelRenderer = this.ac;
                        int width = k.p();
                        labelingBehavior.f(labelRenderer, width, k.o());
                    }
                }
                // Pending atlas blocks are uploaded before drawing so labels drawn this frame can
                // use them.
                try (PlatformTraceSection labelAtlasSection = PlatformTrace.beginSection("labelAtlas2.uploadPendingBlocks");
                        TraceSection labelAtlasSpan = Spans.begin("labelAtlas2.uploadPendingBlocks")) {
                    m.i();
                }
                try (PlatformTraceSection calloutAtlasSection = PlatformTrace.beginSection("calloutAtlas2.uploadPendingBlocks");
                        TraceSection calloutAtlasSpan = Spans.begin("calloutAtlas2.uploadPendingBlocks")) {
                    n.i();
                }
                // The area atlas exists only when option D() was on at construction.
                if (this.o != null) {
                    try (PlatformTraceSection areaAtlasSection = PlatformTrace.beginSection("areaAtlas2.uploadPendingBlocks");
                            TraceSection areaAtlasSpan = Spans.begin("areaAtlas2.uploadPendingBlocks")) {
                        this.o.i();
                    }
                }
            }
            dx.a(dx.PRE_DRAW, dx.DRAW);
            try (PlatformTraceSection section = PlatformTrace.beginSection("draw");
                    TraceSection span = Spans.begin("draw")) {
                float[] matrix = k.s;
                r.K(viewportWidth, viewportHeight, matrix);
                try (PlatformTraceSection mapSection = PlatformTrace.beginSection("drawMap");
                        TraceSection mapSpan = Spans.begin("drawMap")) {
                    if (l != null && k != null) {
                        try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawUnderlays");
                                TraceSection layerSpan = Spans.begin("drawUnderlays")) {
                            J.c(l);
                        }
                        try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawStencils");
                                TraceSection layerSpan = Spans.begin("drawStencils")) {
                            K.c(l);
                        }
                        try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawBaseTiles");
                                TraceSection layerSpan = Spans.begin("drawBaseTiles")) {
                            L.c(l);
                        }
                        try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawIndoor");
                                TraceSection layerSpan = Spans.begin("drawIndoor")) {
                            O.c(l);
                            MetadataListReader$OffsetInfo window = this.x;
                            long start = window.mStartOffset;
                            long elapsed = now - start;
                            // Fraction of the dimming transition that has passed, clamped to [0, 1].
                            double progress = Math.max(Math.min(1.0F,
                                    (float) elapsed / (window.mLength - start)),
                                    0.0F);
                            // At zero progress, for example before the start offset, no dimming is
                            // drawn.
                            if (progress != 0.0) {
                                l_2 dimmer = this.af;
                                if (dimmer != null) {
                                    dimmer.a(ai, progress);
                                    MetadataListReader$OffsetInfo current = this.x;
                                    // Another frame is requested while now has not yet reached
                                    // both offsets, so the dimming transition keeps animating.
                                    if (now < current.mStartOffset || now < current.mLength) {
                                        o();
                                    }
                                }
                            }
                        }
                        try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawOverlayTiles");
                                TraceSection layerSpan = Spans.begin("drawOverlayTiles")) {
                            M.c(l);
                        }
                        try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawTrafficTiles");
                                TraceSection layerSpan = Spans.begin("drawTrafficTiles")) {
                            N.c(l);
                        }
                        try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawTransit");
                                TraceSection layerSpan = Spans.begin("drawTransit")) {
                            P.c(l);
                        }
                        try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawBicycling");
                                TraceSection layerSpan = Spans.begin("drawBicycling")) {
                            Q.c(l);
                        }
                        try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawClientInjected");
                                TraceSection layerSpan = Spans.begin("drawClientInjected")) {
                            this.i.c(l);
                        }
                        try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawPolylineOverlays");
                                TraceSection layerSpan = Spans.begin("drawPolylineOverlays")) {
                            R.c(l);
                        }
                        // Buildings are drawn only when enabled by p and when S has entities. The
                        // stats timer brackets just this work.
                        if (p && !S.a.isEmpty()) {
                            try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawBuildings");
                                    TraceSection layerSpan = Spans.begin("drawBuildings")) {
                                com.google.android.libraries.navigation.internal.kc.StatisticsRegistry metrics = s;
                                com.google.android.libraries.navigation.internal.kd.StatisticKey buildingsKey = StatisticKeys.DRAW_BUILDINGS;
                                ((com.google.android.libraries.navigation.internal.kd.TimerStatistic) metrics.get(buildingsKey))
                                        .start();
                                n_2.c(S, now);
                                ag.a(S, l);
                                ((com.google.android.libraries.navigation.internal.kd.TimerStatistic) s.get(buildingsKey))
                                        .stop();
                                ((com.google.android.libraries.navigation.internal.kd.TimerStatistic) s.get(buildingsKey))
                                        .record();
                            }
                        }
                        try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawOccludedRoutes");
                                TraceSection layerSpan = Spans.begin("drawOccludedRoutes")) {
                            T.c(l);
                        }
                        try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawGenericLabels");
                                TraceSection layerSpan = Spans.begin("drawGenericLabels")) {
                            U.c(l);
                        }
                        try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawMyMaps");
                                TraceSection layerSpan = Spans.begin("drawMyMaps")) {
                            V.c(l);
                        }
                        try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawNonPortedEntities");
                                TraceSection layerSpan = Spans.begin("drawNonPortedEntities")) {
                            j.c(l);
                        }
                        if (this.ae != null) {
                            try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawMeshPainter");
                                    TraceSection layerSpan = Spans.begin("drawMeshPainter")) {
                                de meshPainter = this.ae;
                                FrameParams target = l;
                                if (!meshPainter.b.isEmpty() || !meshPainter.c.isEmpty()) {
                                    // The mesh pass turns off face culling and stenciling and
                                    // turns on blending and depth testing with depth writes and
                                    // the GL_LESS test. It clears depth to 1.0, so meshes are
                                    // depth-tested only against each other, not against earlier
                                    // layers.
                                    GLES20.glDisable(2884);
                                    GLES20.glEnable(3042);
                                    GLES20.glEnable(2929);
                                    GLES20.glDepthMask(true);
                                    GLES20.glDepthFunc(513);
                                    GLES20.glDisable(2960);
                                    GLES20.glClearDepthf(1.0F);
                                    GLES20.glClear(256);
                                    float[] view = ((x_2) target.g.get()).v;
                                    GLES20.glEnableVertexAttribArray(0);
                                    GLES20.glEnableVertexAttribArray(1);
                                    GLES20.glEnableVertexAttribArray(2);
                                    if (meshPainter.b != null) {
                                        try (PlatformTraceSection meshSection = PlatformTrace.beginSection("drawStaticMeshes")) {
                                            GLES20.glUseProgram(meshPainter.f);
                                            GLES20.glUniform1i(meshPainter.k, 0);
                                            GLES20.glUniform3f(meshPainter.l, -view[8], view[9], view[10]);
                                            GLES20.glUniformMatrix4fv(meshPainter.j, 1, false,
                                                    target.E(), 0);
                                            ArrayList staticMeshes = meshPainter.b;
                                            if (staticMeshes.size() > 0) {
                                                Checks.check(staticMeshes.get(0));
                                                throw null;
                                            }
                                        }
                                    }
                                    if (meshPainter.c != null) {
                                        try (PlatformTraceSection meshSection = PlatformTrace.beginSection("drawAnimatedMeshes")) {
                                            GLES20.glUseProgram(meshPainter.g);
                                            GLES20.glEnableVertexAttribArray(3);
                                            GLES20.glUniform1i(meshPainter.o, 0);
                                            GLES20.glUniformMatrix4fv(meshPainter.n, 1, false,
                                                    target.E(), 0);
                                            ArrayList animatedMeshes = meshPainter.c;
                                            if (animatedMeshes.size() > 0) {
                                                Checks.check(animatedMeshes.get(0));
                                                throw null;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            dx.a(dx.DRAW, dx.POST_DRAW);
            dx.a(dx.POST_DRAW, dx.END_FRAME);
            try (PlatformTraceSection section = PlatformTrace.beginSection("endFrame");
                    TraceSection span = Spans.begin("endFrame")) {
                r.q();
            }
            dx.a(dx.END_FRAME, dx.IDLE);
            int endCount = listenerList.c;
            for (int index = 0; index < endCount; index++) {
                ((bx) listeners.get(index)).a();
            }
            // The GL context can ask for a follow-up frame through r.i.
            if (r.i) {
                o();
            }
            try (PlatformTraceSection section = PlatformTrace.beginSection("viewportLogging");
                    TraceSection span = Spans.begin("viewportLogging")) {
                for (Runnable runnable : (CopyOnWriteArraySet<Runnable>) I) {
                    runnable.run();
                }
            }
        }
    }

    public final void h(PassDrawable entity) {
        int ordinal = entity.x().ordinal();
        ((du) X.get(ordinal)).d(entity);
        dm listener = this.q;
        if (listener != null) {
            listener.b();
        }
    }

    public final void i() {
        List listeners;
        synchronized (this) {
            listeners = this.g;
        }
        int count = ((RegularImmutableList) listeners).c;
        for (int index = 0; index < count; index++) {
            ((bx) listeners.get(index)).d();
        }
    }

    public final void j() {
        ThreadLocal frameState = dx.i;
        // Frame-state bookkeeping in dx is per thread and is reset only the first time this thread
        // runs here.
        if (frameState.get() == dx.INVALID) {
            frameState.set(dx.IDLE);
            dx.j = System.nanoTime();
            Arrays.fill(dx.l, 0L);
            Arrays.fill(dx.m, 0L);
        }
        GlContext r = this.r;
        int index = 0;
        // r.b holds the thread id of the previous GL context, or -1 if there was none. Per-layer
        // GL state is released only when a context existed before.
        boolean hadContext = r.b != -1;
        n_2 buildings = this.ag;
        List layers = X;
        if (hadContext) {
            for (int layer = 0; layer < ((RegularImmutableList) layers).c; layer++) {
                ((du) layers.get(layer)).e();
            }
            buildings.a = null;
            buildings.c = 0;
            buildings.d = 0;
            buildings.e = 0;
            buildings.f = 0;
            buildings.g = 0;
            buildings.h = 0;
            buildings.i = 0;
            buildings.j = 0;
        }
        LabelRenderer labelRenderer = this.ac;
        if (labelRenderer != null) {
            labelRenderer.b.e();
            LayeredLabelRenderer layeredRenderer = labelRenderer.a;
            if (layeredRenderer != null) {
                layeredRenderer.d.e();
            }
            this.ac = null;
        }
        // The id is set to -1 before the texture release loop and replaced with the current thread
        // id afterwards. The loop ends only when y() advances r.k to null.
        if (r.b != -1) {
            r.b = -1;
            while (true) {
                bs texture = r.k;
                if (texture == null) {
                    break;
                }
                r.y(texture);
            }
            Iterator iterator = r.o.values().iterator();
            while (iterator.hasNext()) {
                ((eb_2) iterator.next()).w = 0;
            }
            fb_2 pending = r.l;
            if (pending != null) {
                pending.d(true);
                r.l = null;
            }
        }
        // The layers attach to the new context only after all old resources are dropped. Listeners
        // get e() last, once everything is rebuilt.
        r.b = android.os.Process.myTid();
        for (int layer = 0; layer < ((RegularImmutableList) layers).c; layer++) {
            ((du) layers.get(layer)).a(r);
        }
        this.ac = new LabelRenderer(this, r);
        com.google.android.libraries.navigation.internal.ya.Preconditions.k(buildings.a == null);
        buildings.a = r;
        String[] resourceNames = new String[2];
        ServiceStarter shader = buildings.b;
        AndroidIconResource resource = (AndroidIconResource) shader.messagingEvents;
        resourceNames[0] = resource.name;
        resourceNames[1] = resource.defType;
        // The building shader program is compiled first, because every uniform location below is
        // looked up in buildings.c.
        buildings.c = r.a((String) shader.firebaseMessagingServiceClassName, (String) shader.hasWakeLockPermission,
                resourceNames);
        Uploader_Factory uniforms = (Uploader_Factory) shader.hasAccessNetworkStatePermission;
        buildings.d = GlContext.b(buildings.c, (String) uniforms.contextProvider);
        buildings.e = GlContext.b(buildings.c, (String) ((Uploader_Factory) shader.hasAccessNetworkStatePermission).backendRegistryProvider);
        buildings.f = GlContext.b(buildings.c, (String) ((Uploader_Factory) shader.hasAccessNetworkStatePermission).guardProvider);
        buildings.g = GlContext.b(buildings.c, (String) ((Uploader_Factory) shader.hasAccessNetworkStatePermission).eventStoreProvider);
        buildings.h = GlContext.b(buildings.c, (String) ((Uploader_Factory) shader.hasAccessNetworkStatePermission).clockProvider);
        buildings.i = GlContext.b(buildings.c, (String) ((Uploader_Factory) shader.hasAccessNetworkStatePermission).workSchedulerProvider);
        buildings.j = GlContext.b(buildings.c, (String) ((Uploader_Factory) shader.hasAccessNetworkStatePermission).executorProvider);
        buildings.k = GlContext.b(buildings.c, (String) ((Uploader_Factory) shader.hasAccessNetworkStatePermission).uptimeClockProvider);
        buildings.l = GlContext.b(buildings.c,
                (String) ((Uploader_Factory) shader.hasAccessNetworkStatePermission).clientHealthMetricsStoreProvider);
        t = new eg(r);
        af = new l_2(r);
        try (PlatformTraceSection section = PlatformTrace.beginSection("labelAtlas2.resetContext");
                TraceSection span = Spans.begin("labelAtlas2.resetContext")) {
            m.h(r);
        }
        try (PlatformTraceSection section = PlatformTrace.beginSection("calloutAtlas2.resetContext");
                TraceSection span = Spans.begin("calloutAtlas2.resetContext")) {
            n.h(r);
        }
        em areaAtlas = this.o;
        if (areaAtlas != null) {
            try (PlatformTraceSection section = PlatformTrace.beginSection("areaAtlas2.resetContext");
                    TraceSection span = Spans.begin("areaAtlas2.resetContext")) {
                areaAtlas.h(r);
            }
        }
        ae = new de(this);
        bs dimmer = ai = r.e("dimmer");
        // Single-pixel texture holding the dimming color.
        int[] pixels = {-2142220208};
        // The dimmer is a 1 x 1 RGBA texture.
        r.F(dimmer, 6408, 1, 1, 1, 2, r.H(pixels, 1));
        List listeners;
        synchronized (this) {
            listeners = this.g;
        }
        int count = ((RegularImmutableList) listeners).c;
        for (; index < count; index++) {
            ((bx) listeners.get(index)).e();
        }
    }

    public final void m(RenderContext item) {
        an queue = this.e;
        // Same contract as d(): Y on every insert, and Z only on the empty-to-non-empty
        // transition.
        boolean wasEmpty = queue.e();
        queue.d(item);
        Runnable runnable = Y;
        if (runnable != null) {
            runnable.run();
        }
        if (wasEmpty) {
            Runnable emptyCallback = Z;
            if (emptyCallback != null) {
                emptyCallback.run();
            }
        }
    }

    public final void o() {
        // While aj is set, redraw requests are ignored entirely: no flags are set and no callbacks
        // run.
        if (!aj.get()) {
            ab.set(Boolean.TRUE);
            aa.set(true);
            Runnable runnable = Y;
            if (runnable != null) {
                runnable.run();
            }
            List listeners;
            synchronized (this) {
                listeners = this.g;
            }
            int count = ((RegularImmutableList) listeners).c;
            for (int index = 0; index < count; index++) {
                ((bx) listeners.get(index)).c();
            }
        }
    }

    /**
     * Tasks run once, on the rendering thread, during the next frame's update.
     */
    public final synchronized void q(com.google.android.libraries.navigation.internal.po.RenderThreadTask task) {
        G.add(task);
    }

    public final void s(com.google.android.libraries.navigation.internal.pz.EntityChangeCallback callback) {
        Y = callback;
    }

    public final void t(com.google.android.libraries.navigation.internal.pz.QueueNonEmptyCallback callback) {
        Z = callback;
    }

    public final void f(Runnable runnable) {
        H.add(runnable);
    }

    public final synchronized void l(Runnable runnable) {
        D.add(runnable);
    }

    public final void n(Runnable runnable) {
        H.remove(runnable);
    }

    /**
     * This schedules a behavior for the next frame with no registration check.
     */
    public final synchronized void p(Runnable runnable) {
        E.add(runnable);
    }

    /**
     * A behavior is scheduled only if it was registered with l(). Unregistered runnables are
     * ignored.
     */
    public final synchronized void r(Runnable runnable) {
        if (D.contains(runnable)) {
            E.add(runnable);
            return;
        }
    }

    /**
     * Clears registrations and pending schedules. Behaviors already swapped into F still run this
     * frame.
     */
    public final synchronized void u() {
        D.clear();
        E.clear();
    }

    /**
     * Removes a behavior from both registration and the next frame's schedule. The set running in
     * the current frame is not touched.
     */
    public final synchronized void v(Runnable runnable) {
        D.remove(runnable);
        E.remove(runnable);
    }

    /**
     * Applies at most one pending operation outside a frame, with the same listener pairing as the
     * frame loop.
     */
    public final void w() {
        dj operation = e.a();
        if (operation != null) {
            dm listener = this.q;
            if (listener != null) {
                listener.a();
            }
            try {
                operation.a(r, X, this.q);
            } finally {
                dm endListener = this.q;
                if (endListener != null) {
                    endListener.d();
                }
            }
        }
    }

    /**
     * True from the last o() until the next frame begins.
     */
    public final boolean y() {
        return aa.get();
    }
}
