/*
 * Runs a map renderer's frame loop. addEntity() and removeEntity() feed an operation queue, and
 * drawFrame() drains it under a time budget into sixteen render bins. drawFrame() then runs
 * next-frame tasks, per-frame callbacks and scheduled behaviors, updates the bins, places labels,
 * uploads atlas blocks and draws the bins in a fixed sequence. resetGlContext() builds the
 * GL-bound helpers (label renderer, dimmer, mesh painter, building program) and records the
 * calling thread's id. Until it has run, labeling, dimming and mesh drawing are skipped because
 * those helpers are null. Behavior sets and next-frame tasks share this object's lock, and the
 * redraw flags are atomics.
 */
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

public final class EntityRenderer implements MapRenderer {
    /**
     * Static comparators shared by the render bins built in the constructor. The bins created with
     * null instead get no comparator.
     */
    public static final Comparator COARSE_ZOOM_FIRST = new EntityOrder(0);
    public static final Comparator FINE_ZOOM_FIRST = new EntityOrder(1);
    public static final Comparator BY_RENDER_MODE = new EntityOrder(2);
    public static final Comparator OPAQUE_FIRST = new EntityOrder(3);
    /**
     * Runs on every addEntity() and removeEntity() and on each requestRedraw() that is not
     * suppressed. Null means nothing runs.
     */
    private Runnable wakeCallback;
    /**
     * Runs from addEntity() and removeEntity() only when the queue was empty before the call.
     */
    private Runnable queueFilledCallback;
    /**
     * Null until resetGlContext() builds one, and set to null there before the replacement is
     * made. drawFrame() places labels only while this is set.
     */
    private LabelRenderer labelRenderer;
    /**
     * Built by resetGlContext(). drawFrame() touches mesh GL state only when this is non-null and
     * holds static or animated meshes.
     */
    private MeshPainter meshPainter;
    /**
     * Built by resetGlContext(). While it is null, drawFrame() draws no dimming, whatever the
     * dimming progress.
     */
    private Dimmer dimmerOverlay;
    /**
     * Volatile, so a value written from any thread is seen by drawFrame(), which reads it once per
     * frame for label placement.
     */
    public volatile LabelingBehavior labeling;
    /**
     * While this or camera is null, drawFrame() stops after the onFrameBegin() callbacks. It also
     * supplies the frame size and the clear color.
     */
    public com.google.android.libraries.navigation.internal.pz.MapSurface viewport;
    public com.google.android.libraries.navigation.internal.oj.Camera camera;
    /**
     * Gets onBatchStart() and onBatchEnd() around each drained batch, and onEntityChanged() after
     * each direct entity change. It may be null.
     */
    public com.google.android.libraries.navigation.internal.ow.EntityTracker renderFrame;
    public CurrentGlContext currentGlContext;
    /**
     * Runnables that scheduleRegisteredBehavior() will accept. Guarded by this object's lock.
     */
    private final HashSet registeredBehaviors;
    /**
     * Runnables to run in the next frame. drawFrame() swaps this set with activeBehaviors every
     * frame. It starts as a LinkedHashSet and activeBehaviors as a HashSet, and the two objects
     * trade roles at each swap, so run order follows scheduling order only on alternate frames.
     */
    private Set scheduledBehaviors;
    /**
     * Touched only by drawFrame(), which runs and clears it outside the lock. Callers scheduling
     * meanwhile write to the other set.
     */
    private Set activeBehaviors;
    /**
     * Tasks from runOnNextFrame(), guarded by this object's lock and drained once per frame. Being
     * a list, it runs a task added twice twice.
     */
    private final ArrayList pendingTasks;
    /**
     * Readers copy the reference under this object's lock and walk the list without it. A list
     * swapped in mid-frame does not change callbacks already under way.
     */
    public ImmutableList frameListeners;
    /**
     * Copy-on-write, so a callback may add or remove entries while drawFrame() iterates. The loop
     * sees the set as it was when iteration began.
     */
    public final CopyOnWriteArraySet everyFrameCallbacks;
    private final CopyOnWriteArraySet viewportChangedCallbacks;
    private final CopyOnWriteArraySet viewportLoggingCallbacks;
    public boolean buildingsEnabled;
    private final AtomicBoolean redrawPending;
    /**
     * Set alongside redrawPending: TRUE in requestRedraw() and FALSE at the start of each frame.
     */
    private final MutableValue redrawWanted;
    private final BuildingRenderer buildingRenderer;
    /**
     * Stays GlTexture.NONE until resetGlContext() creates and uploads the dimmer texture.
     */
    private GlTexture dimmerTexture;
    /**
     * Its startTime and endTime bound the dimming transition that drawFrame() draws over the
     * indoor layer.
     */
    public final AnimationWindow dimmingWindow;
    /**
     * While true, requestRedraw() returns without doing anything.
     */
    private final AtomicBoolean redrawsSuppressed;
    public String z;
    public final GlContext glContext;
    public final com.google.android.libraries.navigation.internal.kc.StatisticsSink stats;
    public final com.google.android.libraries.navigation.internal.my.MillisClock clock;
    /**
     * Every bin field below is also an entry of bins. drawFrame() draws the fields by name in its
     * own sequence, not in list order.
     */
    private final SortedRenderBin underlayBin;
    private final SortedRenderBin stencilBin;
    private final SlottedRenderBin baseTileBin;
    private final SortedRenderBin overlayTileBin;
    private final SortedRenderBin trafficBin;
    private final SlottedRenderBin indoorBin;
    private final SortedRenderBin transitBin;
    private final SortedRenderBin bicyclingBin;
    public final SortedRenderBin clientInjectedBin;
    private final SortedRenderBin polylineBin;
    private final SortedRenderBin buildingBin;
    private final SortedRenderBin occludedRouteBin;
    private final SortedRenderBin labelBin;
    private final SlottedRenderBin myMapsBin;
    public final SlottedRenderBin nonPortedBin;
    /**
     * All sixteen bins. Position matters: onEntityChanged() uses the ordinal of entity.x() as an
     * index here. update(), onContextLost() and attach() also visit the bins in this order.
     */
    private final ImmutableList bins;
    public final TextureAtlas labelAtlas;
    public final TextureAtlas calloutAtlas;
    /**
     * Option D(). When it is false areaAtlas is null, and drawFrame() and resetGlContext() skip
     * it.
     */
    public final boolean areaAtlasEnabled;
    public final TextureAtlas areaAtlas;
    private ImmutableList ah;
    public ArrayList w;
    /**
     * Option j() picks the queue type. addEntity() and removeEntity() write to it, and drawFrame()
     * and applyPendingOperation() drain it through poll().
     */
    public final OperationQueue operationQueue;
    /**
     * Zero or negative means the whole queue is drained every frame. For example, option b()
     * returning 4 gives 4,000,000 ns.
     */
    private final long operationBudgetNanos;

    /**
     * Builds the queue, the bins, the atlases and the options read from optionsProvider. GL-bound
     * helpers are created later by resetGlContext().
     */
    public EntityRenderer(Context context, com.google.android.libraries.navigation.internal.kc.StatisticsSink stats,
            com.google.android.libraries.navigation.internal.my.MillisClock clock,
            com.google.android.libraries.navigation.internal.aff.ValueSource optionsProvider) {
        GlContext glContext = new GlContext(context.getResources(),
                ((com.google.android.libraries.navigation.internal.nv.RendererOptions) optionsProvider.a()).a());
        registeredBehaviors = new HashSet<>();
        scheduledBehaviors = new LinkedHashSet<>();
        activeBehaviors = new HashSet<>();
        pendingTasks = new ArrayList<>();
        // frameListeners and ah both start as the same empty list.
        ImmutableList emptyList = frameListeners = RegularImmutableList.EMPTY;
        everyFrameCallbacks = new CopyOnWriteArraySet<>();
        viewportChangedCallbacks = new CopyOnWriteArraySet<>();
        viewportLoggingCallbacks = new CopyOnWriteArraySet<>();
        // buildingsEnabled gates building drawing and starts enabled.
        buildingsEnabled = true;
        // The redraw flag starts true, so isRedrawPending() reports a pending redraw before the first frame.
        redrawPending = new AtomicBoolean(true);
        redrawWanted = new MutableValue(Boolean.TRUE);
        buildingRenderer = new BuildingRenderer();
        dimmerTexture = GlTexture.NONE;
        dimmingWindow = new AnimationWindow(false);
        redrawsSuppressed = new AtomicBoolean(false);
        this.z = "";
        // The build runs inside both a platform trace section and a span. Try-with-resources
        // closes them in reverse order, even if construction throws.
        try (PlatformTraceSection section = PlatformTrace.beginSection("EntityRenderer");
                TraceSection span = Spans.begin("EntityRenderer")) {
            this.glContext = glContext;
            this.stats = stats;
            this.clock = clock;
            // A null manager is recorded as accessibility off. With null stats nothing is recorded
            // either way.
            AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
            if (accessibilityManager != null) {
                // Either plain accessibility or touch exploration counts as enabled.
                boolean enabled = accessibilityManager.isEnabled() || accessibilityManager.isTouchExplorationEnabled();
                if (stats != null) {
                    stats.setFlag(StatisticKeys.ACCESSIBILITY_ENABLED, enabled);
                }
            } else if (stats != null) {
                stats.setFlag(StatisticKeys.ACCESSIBILITY_ENABLED, false);
            }
            underlayBin = new SortedRenderBin(BY_RENDER_MODE);
            stencilBin = new SortedRenderBin(BY_RENDER_MODE);
            baseTileBin = new SlottedRenderBin(22, new SlotChooser(0), COARSE_ZOOM_FIRST);
            overlayTileBin = new SortedRenderBin(COARSE_ZOOM_FIRST);
            // trafficBin, transitBin and bicyclingBin keep entities without a comparator.
            trafficBin = new SortedRenderBin(null);
            // This layer has one slot per IndoorEntityKind value. baseTileBin and myMapsBin use 22 slots, and j has one per NonPortedEntityKind
            // value.
            indoorBin = new SlottedRenderBin(IndoorEntityKind.values().length, new SlotChooser(1), null);
            transitBin = new SortedRenderBin(null);
            bicyclingBin = new SortedRenderBin(null);
            this.clientInjectedBin = new SortedRenderBin(FINE_ZOOM_FIRST);
            polylineBin = new SortedRenderBin(OPAQUE_FIRST);
            buildingBin = new SortedRenderBin(OPAQUE_FIRST);
            occludedRouteBin = new SortedRenderBin(FINE_ZOOM_FIRST);
            labelBin = new SortedRenderBin(FINE_ZOOM_FIRST);
            myMapsBin = new SlottedRenderBin(22, new SlotChooser(2), COARSE_ZOOM_FIRST);
            nonPortedBin = new SlottedRenderBin(NonPortedEntityKind.values().length, new SlotChooser(3), FINE_ZOOM_FIRST);
            // Layers in draw order; the last one is not kept in a field.
            bins = ImmutableList.of(underlayBin, stencilBin, baseTileBin, overlayTileBin, trafficBin, indoorBin, transitBin, bicyclingBin,
                    this.clientInjectedBin, polylineBin, buildingBin, occludedRouteBin, labelBin, myMapsBin, nonPortedBin, new SortedRenderBin(OPAQUE_FIRST));
            int atlasScale;
            // The test is strictly greater. A density of 3.0 gives scale 2 and a callout atlas
            // built with 2048 and 1024, while exactly 2.0 keeps scale 1, giving 1024 and 512.
            if (context.getResources().getDisplayMetrics().density > 2.0) {
                atlasScale = 2;
            } else {
                atlasScale = 1;
            }
            // The same flag goes to all three atlases. Only the callout atlas's first two
            // arguments scale with atlasScale.
            boolean atlasOption = ((com.google.android.libraries.navigation.internal.nv.RendererOptions) optionsProvider.a()).C();
            labelAtlas = new TextureAtlas("label_atlas_2", 2048, 256, 4, 4, atlasOption);
            calloutAtlas = new TextureAtlas("callout_atlas_2", atlasScale * 1024, atlasScale * 512, 8, 32, atlasOption);
            areaAtlasEnabled = ((com.google.android.libraries.navigation.internal.nv.RendererOptions) optionsProvider.a()).D();
            // areaAtlas stays null when D() is off. Every use checks for null.
            areaAtlas = areaAtlasEnabled ? new TextureAtlas("area_atlas_2", 2048, 256, 4, 4, atlasOption) : null;
            ah = emptyList;
            w = new ArrayList<>();
            this.operationQueue = ((com.google.android.libraries.navigation.internal.nv.RendererOptions) optionsProvider.a()).j() ? new CoalescingOperationQueue()
                    : new FifoOperationQueue();
            // Time budget per frame for applying pending operations, in nanoseconds.
            operationBudgetNanos = ((com.google.android.libraries.navigation.internal.nv.RendererOptions) optionsProvider.a()).b() * 1000000L;
        }
    }

    /**
     * Only enqueues. The bins change later, when drawFrame() or applyPendingOperation() polls the
     * operation. Both callbacks run on the calling thread.
     */
    public final void addEntity(RenderContext item, EntitySource source) {
        OperationQueue queue = this.operationQueue;
        // Emptiness is read before the insert, so queueFilledCallback runs only when the queue goes from empty to
        // non-empty. wakeCallback runs on every insert.
        boolean wasEmpty = queue.isEmpty();
        queue.add(item, source);
        Runnable runnable = wakeCallback;
        if (runnable != null) {
            runnable.run();
        }
        if (wasEmpty) {
            Runnable emptyCallback = queueFilledCallback;
            if (emptyCallback != null) {
                emptyCallback.run();
            }
        }
    }

    /**
     * Runs one frame through the FramePhase states, from IDLE through BEGIN_FRAME, UPDATE,
     * PRE_DRAW, DRAW, POST_DRAW and END_FRAME back to IDLE. Each transition call names the phase
     * left and the phase entered.
     */
    public final void drawFrame() {
        List listeners;
        synchronized (this) {
            listeners = this.frameListeners;
        }
        // The listener snapshot and its count field c serve both ends of the frame. A listener
        // added mid-frame gets no onFrameEnd() this time.
        RegularImmutableList listenerList = (RegularImmutableList) listeners;
        int count = listenerList.c;
        for (int index = 0; index < count; index++) {
            ((FrameListener) listeners.get(index)).onFrameBegin();
        }
        // Without both viewport and camera, the frame does nothing after the begin callbacks, and the matching
        // onFrameEnd() callbacks are not sent.
        if (viewport != null && camera != null) {
            FramePhase.transition(FramePhase.IDLE, FramePhase.BEGIN_FRAME);
            long now;
            int viewportWidth;
            int viewportHeight;
            try (PlatformTraceSection section = PlatformTrace.beginSection("beginFrame");
                    TraceSection span = Spans.begin("beginFrame")) {
                // The redraw flag is cleared at the start of each frame. A requestRedraw() call during the
                // frame sets it again, so isRedrawPending() reports that another frame is wanted.
                redrawPending.set(false);
                redrawWanted.set(Boolean.FALSE);
                // One timestamp serves the whole frame: bin updates, building fades and dimming
                // progress all use it.
                now = clock.a();
                viewportWidth = viewport.width();
                viewportHeight = viewport.height();
                // The camera gets the current surface size before anything is updated or drawn, so
                // a resize applies in the same frame.
                camera.setViewportSize(viewportWidth, viewportHeight);
                glContext.beginFrame();
            }
            FramePhase.transition(FramePhase.BEGIN_FRAME, FramePhase.UPDATE);
            try (PlatformTraceSection section = PlatformTrace.beginSection("update");
                    TraceSection span = Spans.begin("update")) {
                try (PlatformTraceSection pendingSection = PlatformTrace.beginSection("applyPending");
                        TraceSection pendingSpan = Spans.begin("applyPending")) {
                    // onBatchStart() is sent even when the queue turns out to be empty.
                    EntityChangeListener listener = this.renderFrame;
                    if (listener != null) {
                        listener.onBatchStart();
                    }
                    try {
                        long budget = operationBudgetNanos;
                        // A zero or negative budget drains the queue completely, however long that
                        // takes.
                        if (budget <= 0L) {
                            while (true) {
                                EntityOperation operation = this.operationQueue.poll();
                                if (operation == null) {
                                    break;
                                }
                                operation.apply(glContext, bins, this.renderFrame);
                            }
                        } else {
                            // The deadline is checked after each apply. With a 4,000,000 ns
                            // budget, at least one operation runs even if it alone takes longer,
                            // and the last one may end past the deadline. The rest wait for the
                            // next frame.
                            long deadline = System.nanoTime() + budget;
                            do {
                                EntityOperation operation = this.operationQueue.poll();
                                if (operation == null) {
                                    break;
                                }
                                operation.apply(glContext, bins, this.renderFrame);
                            } while (System.nanoTime() <= deadline);
                        }
                    } finally {
                        // Sits in finally, so onBatchEnd() follows onBatchStart() even when an
                        // operation throws.
                        EntityChangeListener endListener = this.renderFrame;
                        if (endListener != null) {
                            endListener.onBatchEnd();
                        }
                    }
                }
                ImmutableList queuedTasks;
                // pendingTasks is copied and cleared under the lock, and the tasks run outside it. Tasks
                // added by runOnNextFrame() while these run are kept for the next frame.
                synchronized (this) {
                    if (!pendingTasks.isEmpty()) {
                        queuedTasks = ImmutableList.copyOf(pendingTasks);
                        pendingTasks.clear();
                    } else {
                        queuedTasks = null;
                    }
                }
                if (queuedTasks != null) {
                    // Runs after the operation batch, so tasks see the bins with this frame's
                    // operations applied.
                    Iterator iterator = queuedTasks.listIterator();
                    while (iterator.hasNext()) {
                        ((Runnable) iterator.next()).run();
                    }
                }
                // ah ends up holding what was added to w since the previous frame. If w held two
                // entries, ah gets those two and w restarts empty. The next frame, with w empty
                // but ah not, ah becomes empty. When both are empty nothing is copied.
                if (!w.isEmpty() || !ah.isEmpty()) {
                    ah = ImmutableList.copyOf(w);
                    w = new ArrayList<>();
                }
                // Every-frame callbacks run after the next-frame tasks and before the behaviors.
                for (Runnable runnable : (CopyOnWriteArraySet<Runnable>) everyFrameCallbacks) {
                    runnable.run();
                }
                try (PlatformTraceSection swapSection = PlatformTrace.beginSection("swap scheduledBehaviors - activeBehaviors");
                        TraceSection swapSpan = Spans.begin("swap scheduledBehaviors - activeBehaviors")) {
                    // The scheduled set becomes the active one; the old active set is reused, emptied.
                    synchronized (this) {
                        // After the swap activeBehaviors holds everything scheduled since the last frame, and scheduledBehaviors
                        // is the emptied old set. Behaviors scheduled while activeBehaviors runs go into scheduledBehaviors and
                        // run next frame, so a behavior that must run every frame has to
                        // reschedule itself.
                        Set previous = activeBehaviors;
                        activeBehaviors = scheduledBehaviors;
                        scheduledBehaviors = previous;
                        previous.clear();
                    }
                }
                try (PlatformTraceSection behaviorsSection = PlatformTrace.beginSection("runScheduledBehaviors");
                        TraceSection behaviorsSpan = Spans.begin("runScheduledBehaviors")) {
                    // Iterated without the lock. A runnable scheduled twice before this frame sits
                    // once in the set and runs once.
                    Iterator iterator = activeBehaviors.iterator();
                    while (iterator.hasNext()) {
                        Runnable runnable = (Runnable) iterator.next();
                        try (PlatformTraceSection behaviorSection = PlatformTrace.beginSection("runActiveBehavior");
                                TraceSection behaviorSpan = Spans.begin("runActiveBehavior")) {
                            runnable.run();
                        }
                    }
                    // Emptied after the run, so the set handed back as scheduledBehaviors at the
                    // next swap holds nothing from this frame.
                    activeBehaviors.clear();
                }
                try (PlatformTraceSection viewportSection = PlatformTrace.beginSection("onViewportChanged");
                        TraceSection viewportSpan = Spans.begin("onViewportChanged")) {
                    // Viewport callbacks run after the behaviors, so they see whatever the
                    // behaviors changed this frame.
                    for (Runnable runnable : (CopyOnWriteArraySet<Runnable>) viewportChangedCallbacks) {
                        runnable.run();
                    }
                }
                try (PlatformTraceSection entitiesSection = PlatformTrace.beginSection("updateEntities");
                        TraceSection entitiesSpan = Spans.begin("updateEntities")) {
                    // Every bin is updated with the frame timestamp, including the last one, which
                    // no field holds.
                    Iterator iterator = bins.listIterator();
                    while (iterator.hasNext()) {
                        ((RenderBin) iterator.next()).update(now);
                    }
                }
            }
            FramePhase.transition(FramePhase.UPDATE, FramePhase.PRE_DRAW);
            try (PlatformTraceSection section = PlatformTrace.beginSection("preDraw");
                    TraceSection span = Spans.begin("preDraw")) {
                try (PlatformTraceSection labelingSection = PlatformTrace.beginSection("updateLabelingBehavior");
                        TraceSection labelingSpan = Spans.begin("updateLabelingBehavior")) {
                    // Labeling runs only once a label renderer exists (see resetGlContext()) and the viewport
                    // is known.
                    if (this.labeling != null && this.labelRenderer != null && viewport != null) {
                        LabelingBehavior labelingBehavior = this.labeling;
                        LabelRenderer labelRenderer = this.labelRenderer;
                        int width = viewport.width();
                        labelingBehavior.placeLabels(labelRenderer, width, viewport.height());
                    }
                }
                try (PlatformTraceSection labelAtlasSection = PlatformTrace.beginSection("labelAtlas2.uploadPendingBlocks");
                        TraceSection labelAtlasSpan = Spans.begin("labelAtlas2.uploadPendingBlocks")) {
                    // Runs after label placement, so blocks queued during placement are uploaded
                    // before the draw phase.
                    labelAtlas.uploadPendingBlocks();
                }
                try (PlatformTraceSection calloutAtlasSection = PlatformTrace.beginSection("calloutAtlas2.uploadPendingBlocks");
                        TraceSection calloutAtlasSpan = Spans.begin("calloutAtlas2.uploadPendingBlocks")) {
                    calloutAtlas.uploadPendingBlocks();
                }
                if (this.areaAtlas != null) {
                    try (PlatformTraceSection areaAtlasSection = PlatformTrace.beginSection("areaAtlas2.uploadPendingBlocks");
                            TraceSection areaAtlasSpan = Spans.begin("areaAtlas2.uploadPendingBlocks")) {
                        this.areaAtlas.uploadPendingBlocks();
                    }
                }
            }
            FramePhase.transition(FramePhase.PRE_DRAW, FramePhase.DRAW);
            try (PlatformTraceSection section = PlatformTrace.beginSection("draw");
                    TraceSection span = Spans.begin("draw")) {
                // The clear color comes from the viewport. The clear uses the width and height
                // captured in beginFrame.
                float[] matrix = viewport.clearColor;
                glContext.setViewportAndClear(viewportWidth, viewportHeight, matrix);
                try (PlatformTraceSection mapSection = PlatformTrace.beginSection("drawMap");
                        TraceSection mapSpan = Spans.begin("drawMap")) {
                    if (camera != null && viewport != null) {
                        try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawUnderlays");
                                TraceSection layerSpan = Spans.begin("drawUnderlays")) {
                            // Bins are drawn in the sequence written here, not their list order.
                            // For instance, indoorBin comes right after baseTileBin and before
                            // overlayTileBin.
                            underlayBin.draw(camera);
                        }
                        try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawStencils");
                                TraceSection layerSpan = Spans.begin("drawStencils")) {
                            stencilBin.draw(camera);
                        }
                        try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawBaseTiles");
                                TraceSection layerSpan = Spans.begin("drawBaseTiles")) {
                            baseTileBin.draw(camera);
                        }
                        try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawIndoor");
                                TraceSection layerSpan = Spans.begin("drawIndoor")) {
                            indoorBin.draw(camera);
                            // Example: startTime 1000, endTime 1300 and now 1150 give 150 / 300 =
                            // 0.5. now 900 clamps to 0, so nothing is drawn and no redraw is asked
                            // for here. now 1500 clamps to 1, so the dimmer draws at full strength
                            // with no further request.
                            AnimationWindow window = this.dimmingWindow;
                            long start = window.startTime;
                            long elapsed = now - start;
                            // Fraction of the dimming transition that has passed, clamped to [0, 1].
                            double progress = Math.max(Math.min(1.0F,
                                    (float) elapsed / (window.endTime - start)),
                                    0.0F);
                            if (progress != 0.0) {
                                Dimmer dimmer = this.dimmerOverlay;
                                if (dimmer != null) {
                                    dimmer.draw(dimmerTexture, progress);
                                    AnimationWindow current = this.dimmingWindow;
                                    // A transition still under way asks for another frame, so the
                                    // dimming keeps animating without redraw requests from
                                    // outside.
                                    if (now < current.startTime || now < current.endTime) {
                                        requestRedraw();
                                    }
                                }
                            }
                        }
                        try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawOverlayTiles");
                                TraceSection layerSpan = Spans.begin("drawOverlayTiles")) {
                            overlayTileBin.draw(camera);
                        }
                        try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawTrafficTiles");
                                TraceSection layerSpan = Spans.begin("drawTrafficTiles")) {
                            trafficBin.draw(camera);
                        }
                        try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawTransit");
                                TraceSection layerSpan = Spans.begin("drawTransit")) {
                            transitBin.draw(camera);
                        }
                        try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawBicycling");
                                TraceSection layerSpan = Spans.begin("drawBicycling")) {
                            bicyclingBin.draw(camera);
                        }
                        try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawClientInjected");
                                TraceSection layerSpan = Spans.begin("drawClientInjected")) {
                            this.clientInjectedBin.draw(camera);
                        }
                        try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawPolylineOverlays");
                                TraceSection layerSpan = Spans.begin("drawPolylineOverlays")) {
                            polylineBin.draw(camera);
                        }
                        // Buildings are drawn only when enabled by buildingsEnabled and when buildingBin has entities. The
                        // stats timer brackets just this work.
                        if (buildingsEnabled && !buildingBin.entities.isEmpty()) {
                            try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawBuildings");
                                    TraceSection layerSpan = Spans.begin("drawBuildings")) {
                                // The DRAW_BUILDINGS timer covers the fade update and the draw
                                // together.
                                com.google.android.libraries.navigation.internal.kc.StatisticsRegistry metrics = stats;
                                com.google.android.libraries.navigation.internal.kd.StatisticKey buildingsKey = StatisticKeys.DRAW_BUILDINGS;
                                ((com.google.android.libraries.navigation.internal.kd.TimerStatistic) metrics.get(buildingsKey))
                                        .start();
                                // Fades are advanced with the frame time before the draw, so the
                                // draw uses this frame's values.
                                BuildingRenderer.updateFades(buildingBin, now);
                                buildingRenderer.draw(buildingBin, camera);
                                ((com.google.android.libraries.navigation.internal.kd.TimerStatistic) stats.get(buildingsKey))
                                        .stop();
                                ((com.google.android.libraries.navigation.internal.kd.TimerStatistic) stats.get(buildingsKey))
                                        .record();
                            }
                        }
                        try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawOccludedRoutes");
                                TraceSection layerSpan = Spans.begin("drawOccludedRoutes")) {
                            occludedRouteBin.draw(camera);
                        }
                        try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawGenericLabels");
                                TraceSection layerSpan = Spans.begin("drawGenericLabels")) {
                            labelBin.draw(camera);
                        }
                        try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawMyMaps");
                                TraceSection layerSpan = Spans.begin("drawMyMaps")) {
                            myMapsBin.draw(camera);
                        }
                        try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawNonPortedEntities");
                                TraceSection layerSpan = Spans.begin("drawNonPortedEntities")) {
                            nonPortedBin.draw(camera);
                        }
                        if (this.meshPainter != null) {
                            try (PlatformTraceSection layerSection = PlatformTrace.beginSection("drawMeshPainter");
                                    TraceSection layerSpan = Spans.begin("drawMeshPainter")) {
                                MeshPainter meshPainter = this.meshPainter;
                                FrameParams target = camera;
                                if (!meshPainter.staticMeshes.isEmpty() || !meshPainter.animatedMeshes.isEmpty()) {
                                    // Culling is off, blending is on, and depth testing uses
                                    // GL_LESS with depth writes. The depth buffer is cleared to
                                    // 1.0 first, so meshes are tested only against each other, not
                                    // against depth left by earlier layers.
                                    GLES20.glDisable(GLES20.GL_CULL_FACE);
                                    GLES20.glEnable(GLES20.GL_BLEND);
                                    GLES20.glEnable(GLES20.GL_DEPTH_TEST);
                                    GLES20.glDepthMask(true);
                                    GLES20.glDepthFunc(GLES20.GL_LESS);
                                    GLES20.glDisable(GLES20.GL_STENCIL_TEST);
                                    GLES20.glClearDepthf(1.0F);
                                    GLES20.glClear(GLES20.GL_DEPTH_BUFFER_BIT);
                                    // The view matrix comes from the camera snapshot. Its elements
                                    // 8, 9 and 10 feed the static light uniform, with the first
                                    // one negated.
                                    float[] view = ((CameraSnapshot) target.snapshot.get()).viewMatrix;
                                    // Attribute arrays 0 to 2 serve both mesh programs, and the
                                    // animated program also enables array 3.
                                    GLES20.glEnableVertexAttribArray(0);
                                    GLES20.glEnableVertexAttribArray(1);
                                    GLES20.glEnableVertexAttribArray(2);
                                    if (meshPainter.staticMeshes != null) {
                                        try (PlatformTraceSection meshSection = PlatformTrace.beginSection("drawStaticMeshes")) {
                                            GLES20.glUseProgram(meshPainter.staticProgram);
                                            GLES20.glUniform1i(meshPainter.staticSamplerLocation, 0);
                                            GLES20.glUniform3f(meshPainter.staticLightLocation, -view[8], view[9], view[10]);
                                            // Both mesh programs get target.E() as their matrix
                                            // uniform and texture unit 0 as their sampler.
                                            GLES20.glUniformMatrix4fv(meshPainter.staticMatrixLocation, 1, false,
                                                    target.E(), 0);
                                            ArrayList staticMeshes = meshPainter.staticMeshes;
                                            if (staticMeshes.size() > 0) {
                                                Checks.check(staticMeshes.get(0));
                                                throw null;
                                            }
                                        }
                                    }
                                    if (meshPainter.animatedMeshes != null) {
                                        try (PlatformTraceSection meshSection = PlatformTrace.beginSection("drawAnimatedMeshes")) {
                                            GLES20.glUseProgram(meshPainter.animatedProgram);
                                            GLES20.glEnableVertexAttribArray(3);
                                            GLES20.glUniform1i(meshPainter.animatedSamplerLocation, 0);
                                            GLES20.glUniformMatrix4fv(meshPainter.animatedMatrixLocation, 1, false,
                                                    target.E(), 0);
                                            ArrayList animatedMeshes = meshPainter.animatedMeshes;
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
            // POST_DRAW holds no work. The state machine passes through it straight to END_FRAME.
            FramePhase.transition(FramePhase.DRAW, FramePhase.POST_DRAW);
            FramePhase.transition(FramePhase.POST_DRAW, FramePhase.END_FRAME);
            try (PlatformTraceSection section = PlatformTrace.beginSection("endFrame");
                    TraceSection span = Spans.begin("endFrame")) {
                glContext.endFrame();
            }
            FramePhase.transition(FramePhase.END_FRAME, FramePhase.IDLE);
            // Same snapshot and count as onFrameBegin(), so both ends reach the same listeners.
            int endCount = listenerList.c;
            for (int index = 0; index < endCount; index++) {
                ((FrameListener) listeners.get(index)).onFrameEnd();
            }
            // The GL context can ask for a follow-up frame through glContext.followUpFrame.
            if (glContext.followUpFrame) {
                requestRedraw();
            }
            try (PlatformTraceSection section = PlatformTrace.beginSection("viewportLogging");
                    TraceSection span = Spans.begin("viewportLogging")) {
                // Viewport logging runs last, after onFrameEnd() and any follow-up redraw request.
                for (Runnable runnable : (CopyOnWriteArraySet<Runnable>) viewportLoggingCallbacks) {
                    runnable.run();
                }
            }
        }
    }

    /**
     * Applies a change directly, not through the queue. The ordinal of entity.x() indexes bins:
     * ordinal 2 reaches baseTileBin and ordinal 10 reaches buildingBin. renderFrame then hears of
     * it without any batch start or end calls.
     */
    public final void onEntityChanged(PassDrawable entity) {
        int ordinal = entity.x().ordinal();
        ((RenderBin) bins.get(ordinal)).onEntityChanged(entity);
        EntityChangeListener listener = this.renderFrame;
        if (listener != null) {
            listener.onEntityChanged();
        }
    }

    /**
     * Calls d() on each frame listener in the snapshot, which is taken under this object's lock
     * and walked outside it.
     */
    public final void i() {
        List listeners;
        synchronized (this) {
            listeners = this.frameListeners;
        }
        int count = ((RegularImmutableList) listeners).c;
        for (int index = 0; index < count; index++) {
            ((FrameListener) listeners.get(index)).d();
        }
    }

    /**
     * Rebinds all GL-dependent state to a new context and records the calling thread's id in the
     * GlContext. On a first call there is nothing to release. On later calls the old state is
     * dropped before everything is rebuilt.
     */
    public final void resetGlContext() {
        ThreadLocal frameState = FramePhase.current;
        // Frame-state bookkeeping in FramePhase is per thread and is reset only the first time this thread
        // runs here.
        if (frameState.get() == FramePhase.INVALID) {
            frameState.set(FramePhase.IDLE);
            FramePhase.phaseStart = System.nanoTime();
            Arrays.fill(FramePhase.nanosInPhase, 0L);
            Arrays.fill(FramePhase.timesEntered, 0L);
        }
        GlContext r = this.glContext;
        int index = 0;
        // r.glThreadId holds the thread id of the previous GL context, or -1 if there was none. Per-layer
        // GL state is released only when a context existed before.
        boolean hadContext = r.glThreadId != -1;
        BuildingRenderer buildings = this.buildingRenderer;
        List layers = bins;
        if (hadContext) {
            // Each bin drops its GL state in list order, and then every building program field
            // from program through ambientLocation is zeroed.
            for (int layer = 0; layer < ((RegularImmutableList) layers).c; layer++) {
                ((RenderBin) layers.get(layer)).onContextLost();
            }
            // Clearing buildings.context here is what lets the Preconditions check below pass on a
            // repeat call.
            buildings.context = null;
            buildings.program = 0;
            buildings.mvpLocation = 0;
            buildings.originLocation = 0;
            buildings.scaleLocation = 0;
            buildings.colorLocation = 0;
            buildings.fadeLocation = 0;
            buildings.lightLocation = 0;
            buildings.ambientLocation = 0;
        }
        LabelRenderer labelRenderer = this.labelRenderer;
        if (labelRenderer != null) {
            // Both label bins, plain and layered, drop their GL state before the old label
            // renderer is released.
            labelRenderer.labelBin.onContextLost();
            LayeredLabelRenderer layeredRenderer = labelRenderer.layered;
            if (layeredRenderer != null) {
                layeredRenderer.labelBin.onContextLost();
            }
            this.labelRenderer = null;
        }
        // The id is set to -1 before the texture release loop and replaced with the current thread
        // id afterwards. The loop ends only when deleteTexture() advances r.newestTexture to null.
        if (r.glThreadId != -1) {
            r.glThreadId = -1;
            while (true) {
                GlTexture texture = r.newestTexture;
                if (texture == null) {
                    break;
                }
                r.deleteTexture(texture);
            }
            // The program objects stay in r.programs but their ids become 0, which is not a valid
            // GL program name.
            Iterator iterator = r.programs.values().iterator();
            while (iterator.hasNext()) {
                ((ShaderProgram) iterator.next()).programId = 0;
            }
            PendingUpload pending = r.pendingUpload;
            if (pending != null) {
                // An upload still in progress is marked cancelled and detached from r.
                pending.setCancelled(true);
                r.pendingUpload = null;
            }
        }
        // The layers attach to the new context only after all old resources are dropped. Listeners
        // get onGlContextReset() last, once everything is rebuilt.
        r.glThreadId = android.os.Process.myTid();
        for (int layer = 0; layer < ((RegularImmutableList) layers).c; layer++) {
            ((RenderBin) layers.get(layer)).attach(r);
        }
        // Builds a fresh label renderer against r, so drawFrame() resumes label placement from the
        // next frame.
        this.labelRenderer = new LabelRenderer(this, r);
        // Requires buildings.context to be null. The hadContext branch above clears it on repeat
        // calls.
        com.google.android.libraries.navigation.internal.ya.Preconditions.k(buildings.context == null);
        buildings.context = r;
        // The two attribute names from the shader description are passed to createProgram along
        // with both shader sources.
        String[] resourceNames = new String[2];
        ServiceStarter shader = buildings.shader;
        AndroidIconResource resource = (AndroidIconResource) shader.attributeNames;
        resourceNames[0] = resource.first;
        resourceNames[1] = resource.second;
        buildings.program = r.createProgram((String) shader.vertexShaderSource, (String) shader.fragmentShaderSource,
                resourceNames);
        // Each building uniform location is looked up by name in the new program, using the
        // strings held in shader.uniformNames.
        Uploader_Factory uniforms = (Uploader_Factory) shader.uniformNames;
        buildings.mvpLocation = GlContext.getUniformLocation(buildings.program, (String) uniforms.contextProvider);
        buildings.originLocation = GlContext.getUniformLocation(buildings.program, (String) ((Uploader_Factory) shader.uniformNames).backendRegistryProvider);
        buildings.scaleLocation = GlContext.getUniformLocation(buildings.program, (String) ((Uploader_Factory) shader.uniformNames).guardProvider);
        buildings.colorLocation = GlContext.getUniformLocation(buildings.program, (String) ((Uploader_Factory) shader.uniformNames).eventStoreProvider);
        buildings.fadeLocation = GlContext.getUniformLocation(buildings.program, (String) ((Uploader_Factory) shader.uniformNames).clockProvider);
        buildings.lightLocation = GlContext.getUniformLocation(buildings.program, (String) ((Uploader_Factory) shader.uniformNames).workSchedulerProvider);
        buildings.ambientLocation = GlContext.getUniformLocation(buildings.program, (String) ((Uploader_Factory) shader.uniformNames).executorProvider);
        buildings.vertexColorLocation = GlContext.getUniformLocation(buildings.program, (String) ((Uploader_Factory) shader.uniformNames).uptimeClockProvider);
        buildings.tileSizeLocation = GlContext.getUniformLocation(buildings.program,
                (String) ((Uploader_Factory) shader.uniformNames).clientHealthMetricsStoreProvider);
        // currentGlContext and dimmerOverlay wrap r and replace any built for an earlier context.
        currentGlContext = new CurrentGlContext(r);
        dimmerOverlay = new Dimmer(r);
        try (PlatformTraceSection section = PlatformTrace.beginSection("labelAtlas2.resetContext");
                TraceSection span = Spans.begin("labelAtlas2.resetContext")) {
            // Each atlas is rebound to r. The area atlas is skipped when the option left it null.
            labelAtlas.resetContext(r);
        }
        try (PlatformTraceSection section = PlatformTrace.beginSection("calloutAtlas2.resetContext");
                TraceSection span = Spans.begin("calloutAtlas2.resetContext")) {
            calloutAtlas.resetContext(r);
        }
        TextureAtlas areaAtlas = this.areaAtlas;
        if (areaAtlas != null) {
            try (PlatformTraceSection section = PlatformTrace.beginSection("areaAtlas2.resetContext");
                    TraceSection span = Spans.begin("areaAtlas2.resetContext")) {
                areaAtlas.resetContext(r);
            }
        }
        // A new mesh painter replaces the old one, so meshes from the earlier context are not kept
        // here.
        meshPainter = new MeshPainter(this);
        GlTexture dimmer = dimmerTexture = r.createTexture("dimmer");
        // Single-pixel texture holding the dimming color.
        int[] pixels = {-2142220208};
        // Uploaded as GL_RGBA. drawFrame() hands this texture to the dimmer together with the
        // dimming progress.
        r.uploadTexture(dimmer, GLES20.GL_RGBA, 1, 1, 1, 2, r.wrapPixels(pixels, 1));
        List listeners;
        synchronized (this) {
            listeners = this.frameListeners;
        }
        int count = ((RegularImmutableList) listeners).c;
        for (; index < count; index++) {
            ((FrameListener) listeners.get(index)).onGlContextReset();
        }
    }

    /**
     * Emptiness is read before queue.remove(item), so queueFilledCallback runs whenever the queue
     * was empty before the call.
     */
    public final void removeEntity(RenderContext item) {
        OperationQueue queue = this.operationQueue;
        // Same contract as addEntity(): wakeCallback on every insert, and queueFilledCallback only on the empty-to-non-empty
        // transition.
        boolean wasEmpty = queue.isEmpty();
        queue.remove(item);
        Runnable runnable = wakeCallback;
        if (runnable != null) {
            runnable.run();
        }
        if (wasEmpty) {
            Runnable emptyCallback = queueFilledCallback;
            if (emptyCallback != null) {
                emptyCallback.run();
            }
        }
    }

    /**
     * Sets both redraw flags, runs wakeCallback, then calls onRedrawRequested() on each listener
     * in the snapshot. drawFrame() also calls it for dimming and followUpFrame. Since the flags
     * were cleared at frame start, this leaves isRedrawPending() true after that frame.
     */
    public final void requestRedraw() {
        // While redrawsSuppressed is set, redraw requests are ignored entirely: no flags are set and no callbacks
        // run.
        if (!redrawsSuppressed.get()) {
            redrawWanted.set(Boolean.TRUE);
            redrawPending.set(true);
            Runnable runnable = wakeCallback;
            if (runnable != null) {
                runnable.run();
            }
            List listeners;
            synchronized (this) {
                listeners = this.frameListeners;
            }
            int count = ((RegularImmutableList) listeners).c;
            for (int index = 0; index < count; index++) {
                ((FrameListener) listeners.get(index)).onRedrawRequested();
            }
        }
    }

    /**
     * The task runs on the thread calling drawFrame(), after that frame's operation batch.
     */
    public final synchronized void runOnNextFrame(com.google.android.libraries.navigation.internal.po.RenderThreadTask task) {
        pendingTasks.add(task);
    }

    /**
     * Replaces any earlier callback, and null turns it off.
     */
    public final void setWakeCallback(com.google.android.libraries.navigation.internal.pz.EntityChangeCallback callback) {
        wakeCallback = callback;
    }

    /**
     * Replaces any earlier callback, and null turns it off.
     */
    public final void setQueueFilledCallback(com.google.android.libraries.navigation.internal.pz.QueueNonEmptyCallback callback) {
        queueFilledCallback = callback;
    }

    /**
     * Copy-on-write set, so adding the same runnable twice keeps one entry and it runs once per
     * frame.
     */
    public final void addViewportChangedCallback(Runnable runnable) {
        viewportChangedCallbacks.add(runnable);
    }

    /**
     * Registration alone runs nothing. It only lets scheduleRegisteredBehavior() accept the
     * runnable.
     */
    public final synchronized void registerBehavior(Runnable runnable) {
        registeredBehaviors.add(runnable);
    }

    public final void removeViewportChangedCallback(Runnable runnable) {
        viewportChangedCallbacks.remove(runnable);
    }

    /**
     * Schedules without checking registration. A runnable scheduled twice before the next frame
     * runs once.
     */
    public final synchronized void scheduleBehavior(Runnable runnable) {
        scheduledBehaviors.add(runnable);
    }

    /**
     * A behavior is scheduled only if it was registered with registerBehavior(). Unregistered runnables are
     * ignored.
     */
    public final synchronized void scheduleRegisteredBehavior(Runnable runnable) {
        if (registeredBehaviors.contains(runnable)) {
            scheduledBehaviors.add(runnable);
            return;
        }
    }

    /**
     * Clears registrations and pending schedules. Behaviors already swapped into activeBehaviors still run this
     * frame.
     */
    public final synchronized void clearBehaviors() {
        registeredBehaviors.clear();
        scheduledBehaviors.clear();
    }

    /**
     * Also drops a pending schedule. If the behavior was already swapped into activeBehaviors, it
     * still runs in the current frame.
     */
    public final synchronized void unregisterBehavior(Runnable runnable) {
        registeredBehaviors.remove(runnable);
        scheduledBehaviors.remove(runnable);
    }

    /**
     * Applies at most one queued operation right away, outside any frame budget. With an empty
     * queue, the batch listener hears nothing.
     */
    public final void applyPendingOperation() {
        EntityOperation operation = operationQueue.poll();
        if (operation != null) {
            EntityChangeListener listener = this.renderFrame;
            if (listener != null) {
                listener.onBatchStart();
            }
            try {
                operation.apply(glContext, bins, this.renderFrame);
            } finally {
                EntityChangeListener endListener = this.renderFrame;
                if (endListener != null) {
                    endListener.onBatchEnd();
                }
            }
        }
    }

    /**
     * True from the last requestRedraw() until the next frame begins.
     */
    public final boolean isRedrawPending() {
        return redrawPending.get();
    }
}
