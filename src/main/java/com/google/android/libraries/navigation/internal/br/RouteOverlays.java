/*
 * Builds and owns the map overlays for one route. The constructor turns the incoming incident list
 * into incidentsByRouteKey, keeping only incidents whose location resolves to a path segment. It
 * filters those keys into shownRouteKeys and builds a RouteOverlaySet from the route's non-jam
 * traffic polylines and its stop segments. rebuildMarkers() resets the shared counter
 * nextPriority, clears old markers, and builds incident callouts through buildIncidentCallouts().
 * It then builds travel-mode decorations through buildDecorations(), which cuts sub-polylines with
 * polylineSpan() and turns each one into a label with buildDecoration() and
 * fillDecorationBuilder(). Every label is either a NewLabel hosted by overlayRenderer or a
 * LegacyLabel hosted by navigationEngine, chosen by newLabeling, and tearDown() undoes all of it.
 */
package com.google.android.libraries.navigation.internal.br;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.SparseArray;

import com.google.android.libraries.geo.mapcore.renderer.ViewportCallbacks;
import com.google.android.libraries.navigation.NavigationView;
import com.google.android.libraries.navigation.internal.abd.DelayTexts;
import com.google.android.libraries.navigation.internal.ace.AreaAnchorInfo;
import com.google.android.libraries.navigation.internal.ace.LabelComponentBuilder;
import com.google.android.libraries.navigation.internal.ace.LabelComponent;
import com.google.android.libraries.navigation.internal.ace.LabelContentBuilder;
import com.google.android.libraries.navigation.internal.ace.LabelContent;
import com.google.android.libraries.navigation.internal.ace.EntityBuilder;
import com.google.android.libraries.navigation.internal.ace.EntityExtensionsBuilder;
import com.google.android.libraries.navigation.internal.ace.EntityExtensions;
import com.google.android.libraries.navigation.internal.ace.PointEncoding;
import com.google.android.libraries.navigation.internal.acn.LoggingMetadataKind;
import com.google.android.libraries.navigation.internal.aco.ProblemLocation;
import com.google.android.libraries.navigation.internal.aco.IncidentType;
import com.google.android.libraries.navigation.internal.aco.ProblemDisplay;
import com.google.android.libraries.navigation.internal.aco.RouteProblem;
import com.google.android.libraries.navigation.internal.aco.Incident;
import com.google.android.libraries.navigation.internal.aco.DisplayKinds;
import com.google.android.libraries.navigation.internal.aco.TrafficDisplay;
import com.google.android.libraries.navigation.internal.aco.TrafficIncident;
import com.google.android.libraries.navigation.internal.aco.ProblemType;
import com.google.android.libraries.navigation.internal.aco.ProblemDetails;
import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;
import com.google.android.libraries.navigation.internal.adh.ExtendableMessage;
import com.google.android.libraries.navigation.internal.adh.ExtensionField;
import com.google.android.libraries.navigation.internal.adh.LiteMessage;
import com.google.android.libraries.navigation.internal.aef.TrafficPolylineKind;
import com.google.android.libraries.navigation.internal.aef.TrafficPolyline;
import com.google.android.libraries.navigation.internal.bs.MapRouteData;
import com.google.android.libraries.navigation.internal.bs.Route;
import com.google.android.libraries.navigation.internal.bs.PathSegments;
import com.google.android.libraries.navigation.internal.bs.RouteLeg;
import com.google.android.libraries.navigation.internal.cr.RouteOverlaySet;
import com.google.android.libraries.navigation.internal.cr.MarkerManagerHolder;
import com.google.android.libraries.navigation.internal.cy.DecorationStyles;
import com.google.android.libraries.navigation.internal.cy.NewCustomIcons;
import com.google.android.libraries.navigation.internal.ow.EntityFactory;
import com.google.android.libraries.navigation.internal.pt.NewLabel;
import com.google.android.libraries.navigation.internal.yc.ImmutableCollection;
import com.google.android.libraries.navigation.internal.yc.ImmutableListBuilder;
import com.google.android.libraries.navigation.internal.yc.ImmutableList;
import com.google.android.libraries.navigation.internal.yc.ImmutableMapBuilder;
import com.google.android.libraries.navigation.internal.yc.ImmutableMap;
import com.google.android.libraries.navigation.internal.yc.ImmutableSetBuilder;
import com.google.android.libraries.navigation.internal.yc.ImmutableSet;
import com.google.android.libraries.navigation.internal.yc.Lists;
import com.google.android.libraries.navigation.internal.yc.RegularImmutableList;
import com.google.android.libraries.navigation.internal.yc.RegularImmutableMap;
import com.google.android.libraries.navigation.internal.yc.RegularImmutableSet;
import com.google.android.libraries.navigation.internal.ys.VisualElementLoggingType;
import com.google.android.libraries.navigation.internal.ys.LoggingType;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds and owns the overlays drawn along one route: incident callouts, route decorations and the
 * route overlay models. rebuildMarkers() rebuilds them and tearDown() tears them down.
 */
public final class RouteOverlays {
    /**
     * Set from routeData.a() in the constructor. The snapped legs from M(), the index and distance
     * conversions in polylineSpan() and routeId() all read it.
     */
    public final Route route;
    /**
     * Taken from routeData.b(), the same object the constructor queries with c(segment id, start
     * vertex) to find each incident's polyline.
     */
    public final PathSegments pathSegments;
    /**
     * Built once in the constructor from the non-jam traffic polylines and one StopSegmentOverlay
     * per stop segment. tearDown() empties its model list c and its entity list b.
     */
    public final RouteOverlaySet trafficOverlays;

    /**
     * tearDown() reaches the marker manager through a.a() on this holder, once for each call on
     * each registered marker.
     */
    public final MarkerManagerHolder markerManagerProvider;

    /**
     * Feature name mapped to its decoration label, as returned by buildDecorations().
     * rebuildMarkers() replaces it, clearMarkers() removes its values from the map and empties it,
     * and groupDecorations() groups its values.
     */
    @Deprecated
    private volatile ImmutableMap decorationMarkers;
    /**
     * Starts empty. Within this class it is only drained, in tearDown().
     */
    public ImmutableList registeredMarkers;
    /**
     * Incident callouts from the latest rebuildMarkers(), in the iteration order of
     * shownRouteKeys, each tied to the others by groupMarkers().
     */
    public volatile ImmutableList incidentMarkers;
    /**
     * Each element is cast to SegmentMarkers, whose markers collection clearMarkers() passes to
     * removeFromMap(). The constructor and clearMarkers() set it to empty.
     */
    private volatile ImmutableList segmentMarkers;
    public final boolean isNavigating;
    /**
     * Drives three things: the filter that computes shownRouteKeys, the early return before
     * bicycle and walk decorations in rebuildMarkers(), and the navigation-mode value logged on
     * each callout.
     */
    public final boolean isPreview;
    /**
     * Holds the value of routeData.d(). buildDecorations() returns an empty map for calls with
     * trafficIncident set when this is false, which covers the bicycle, walk and drive
     * decorations.
     */
    public final boolean isCurrentRoute;
    /**
     * The constructor uses this once to compute shownRouteKeys. Assigning it later does not
     * recompute that set in this class.
     */
    public int zoomLevel;

    /**
     * Starts null. When set, tearDown() removes it from entityRenderer's viewport callbacks and
     * then nulls it.
     */
    public MarkerRefresher markerRefresher;
    public final SparseArray i;

    /**
     * Maps the RouteKey of an incident's resolved polyline to its RouteIncident. It is filled once
     * in the constructor and never changes afterwards.
     */
    public final ImmutableMap incidentsByRouteKey;

    /**
     * The keys of incidentsByRouteKey that ShownIncidentFilter accepts. buildIncidentCallouts() is
     * only given this set, so incidents outside it get no callout.
     */
    public ImmutableSet shownRouteKeys;
    public final com.google.android.libraries.navigation.internal.oq.CameraChanges dataSource;
    public final ViewportCallbacks entityRenderer;
    /**
     * Passed to CalloutTexts and to IncidentKeys.d() when callout titles are computed.
     */
    private final boolean showDebug;

    /**
     * Running draw priority shared by callouts and decorations. rebuildMarkers() sets it to 0,
     * each callout that is built takes the current value and increments it, and decorations do the
     * same when advancePriority is set.
     */
    private int nextPriority;
    /**
     * Handed to ShownIncidentFilter when shownRouteKeys is computed.
     */
    public final com.google.android.libraries.navigation.internal.cx.RouteDataProvider routeDataProvider;

    public final boolean d;

    /**
     * Keys are indexes into route.M(), the snapped legs, and each value is a list of
     * DecorationStyle. A key at or past the number of legs is skipped by buildDecorations().
     */
    public Map stylesByRouteIndex;
    public DecorationStyles styleMap;

    /**
     * Builds the text content of incident callouts. It hands out a legacy builder through c() and
     * a new-labeling builder through b(), and tearDown() calls e() on it after the markers are
     * cleared.
     */
    public final com.google.android.libraries.navigation.internal.cs.CalloutTexts calloutWriter;
    /**
     * Used only to check right-to-left layout when ordering and padding decoration components.
     */
    private final Resources resources;

    public final com.google.android.libraries.navigation.internal.bp.IncidentSelection selectionHelper;
    /**
     * Read from routeData.a().h. It picks the decoration branch in rebuildMarkers().
     */
    public final com.google.android.libraries.navigation.internal.acv.TravelMode routeTravelMode;
    /**
     * Supplies V() to CalloutVisibility, CalloutTexts and the legacy icon resolver, T() as the
     * entity factory for legacy labels, and b() as the host of LegacyLabel.
     */
    private final com.google.android.libraries.navigation.internal.no.MapLoadedState navigationEngine;

    /**
     * A LegacyIconResolver over navigationEngine.V(). It turns EntityStyles into icons on the
     * legacy labeling path only.
     */
    private final com.google.android.libraries.navigation.internal.nt.IconResolver legacyStyleFactory;
    private final com.google.android.libraries.navigation.internal.cz.DecorationSource Q;
    /**
     * Obtained from pathFactory's MapLabelling through g(), or null when pathFactory is absent.
     * The new labeling path needs it, and the constructor checks for it when useNewLabeling is
     * set.
     */
    private final com.google.android.libraries.navigation.internal.ny.LabelFactory labelFactory;
    /**
     * Host for every NewLabel this class creates. It may be null only when newLabeling is off.
     */
    private final com.google.android.libraries.navigation.internal.pt.ShownLabels overlayRenderer;
    public final com.google.android.libraries.navigation.internal.eg.MapDataCache dataCache;
    public final com.google.android.libraries.navigation.internal.gk.NavigationSettings settings;
    /**
     * Both decoration flags are read once from settings.routeDecorations() in the constructor, so
     * later changes to settings are not seen here.
     */
    private final boolean showWalkDecorations;
    private final boolean showBicycleDecorations;
    /**
     * Selects between NewLabel and LegacyLabel everywhere labels are built, and which
     * calloutWriter builder must be non-null.
     */
    private final boolean newLabeling;

    public final int y;
    /**
     * Built from viewBounds and route.F(). Every decoration and callout placement is computed
     * against these bounds.
     */
    private final com.google.android.libraries.navigation.internal.cs.LabelBounds placementBounds;

    /**
     * Built from the route keys of every incident passed to the constructor, including those that
     * were dropped. It stays null when that list was empty.
     */
    private final com.google.android.libraries.navigation.internal.oc.DirectionsOverlay directionsOverlayModel;
    /**
     * Optional holder of a MapLabelling. The constructor derives labelFactory from it and hands
     * the RouteOverlaySet a LabelFactoryGetter transform of it.
     */
    public final com.google.android.libraries.navigation.internal.ya.Optional pathFactory;
    /**
     * Name of the decoration feature drawn expanded. Null means none is expanded.
     * buildDecorations() compares it with each style's feature name.
     */
    public String expandedFeatureName;

    /**
     * Fixed anchor order for decorations. fillDecorationBuilder() pins every entity to the first
     * entry, BOTTOM_RIGHT, and buildDecoration() passes the whole list as the allowed placements.
     */
    private static final ImmutableList DECORATION_ANCHORS = ImmutableList.of(com.google.android.libraries.navigation.internal.ace.LabelAnchor.BOTTOM_RIGHT, com.google.android.libraries.navigation.internal.ace.LabelAnchor.BOTTOM_LEFT, com.google.android.libraries.navigation.internal.ace.LabelAnchor.TOP_RIGHT, com.google.android.libraries.navigation.internal.ace.LabelAnchor.TOP_LEFT);
    public static final int C = 0;

    /**
     * The mutable collections start empty so that clearMarkers() and tearDown() are safe to run
     * before rebuildMarkers() has ever built anything. shownRouteKeys is computed last because it
     * needs incidentsByRouteKey and route, which are set further down.
     */
    public RouteOverlays(com.google.android.libraries.navigation.internal.oq.CameraChanges dataSource, MapRouteData routeData, com.google.android.libraries.navigation.internal.no.MapLoadedState navigationEngine, com.google.android.libraries.navigation.internal.ya.Optional pathFactory, com.google.android.libraries.navigation.internal.pt.ShownLabels overlayRenderer, Context context, ViewportCallbacks entityRenderer, MarkerManagerHolder markerManagerProvider, boolean isNavigating, boolean isPreview, boolean showDebug, List overlayList, android.graphics.Rect viewBounds, com.google.android.libraries.navigation.internal.mb.LabelSpaceCache spaceCache, com.google.android.libraries.navigation.internal.gk.NavigationSettings settings, boolean useNewLabeling, com.google.android.libraries.navigation.internal.hi.FeatureFlags flags, Map routeIndexMap, DecorationStyles styleMap, com.google.android.libraries.navigation.internal.eg.MapDataCache dataCache, com.google.android.libraries.navigation.internal.bp.IncidentSelection selectionHelper, com.google.android.libraries.navigation.internal.cx.RouteDataProvider routeDataProvider, int zoomLevel) {
        this.registeredMarkers = RegularImmutableList.EMPTY;
        this.markerRefresher = null;
        this.i = new SparseArray();
        this.shownRouteKeys = RegularImmutableSet.EMPTY;

        this.incidentMarkers = RegularImmutableList.EMPTY;
        this.decorationMarkers = RegularImmutableMap.EMPTY;
        this.segmentMarkers = RegularImmutableList.EMPTY;
        this.nextPriority = 0;
        this.stylesByRouteIndex = RegularImmutableMap.EMPTY;
        this.styleMap = null;

        this.dataSource = dataSource;
        this.entityRenderer = entityRenderer;
        // Only the Resources are kept from context, for the right-to-left checks in
        // fillDecorationBuilder().
        this.resources = context.getResources();
        this.markerManagerProvider = markerManagerProvider;
        this.isNavigating = isNavigating;
        this.isPreview = isPreview;
        this.isCurrentRoute = routeData.d();
        this.showBicycleDecorations = settings.routeDecorations().d;
        this.showWalkDecorations = settings.routeDecorations().e;
        this.d = false;
        this.showDebug = showDebug;

        // The label factory passed here is derived from pathFactory in the same way as
        // labelFactory below, so both are null together when pathFactory is absent.
        this.calloutWriter = new com.google.android.libraries.navigation.internal.cs.CalloutTexts(context, navigationEngine.V(), (com.google.android.libraries.navigation.internal.ny.LabelFactory)pathFactory.transform((arg) -> ((com.google.android.libraries.navigation.internal.nx.MapLabelling) arg).g()).orNull(), showDebug, isNavigating, flags, settings, spaceCache, dataCache);
        this.navigationEngine = navigationEngine;

        this.legacyStyleFactory = new com.google.android.libraries.navigation.internal.nt.LegacyIconResolver(navigationEngine.V());
        this.pathFactory = pathFactory;
        this.Q = null;
        this.labelFactory = (com.google.android.libraries.navigation.internal.ny.LabelFactory)pathFactory.transform((arg) -> ((com.google.android.libraries.navigation.internal.nx.MapLabelling) arg).g()).orNull();
        this.overlayRenderer = overlayRenderer;
        this.settings = settings;
        this.newLabeling = useNewLabeling;
        // The travel mode comes from the same route object that is stored in route further down.
        this.routeTravelMode = routeData.a().h;
        this.stylesByRouteIndex = routeIndexMap;
        this.styleMap = styleMap;
        this.selectionHelper = selectionHelper;
        this.routeDataProvider = routeDataProvider;
        this.dataCache = dataCache;

        // y is 1 when routeData.d() holds and 3 otherwise. The same routeData.d() value is also
        // stored in isCurrentRoute and passed to every overlay built here.
        if (routeData.d()) {
            this.y = 1;
        } else {
            routeData.e();
            this.y = 3;
        }

        com.google.android.libraries.navigation.internal.oc.DirectionsOverlay dirOverlay = null;
        if (isNavigating) {
            NavigationView.a().booleanValue();
        }

        // Builds incidentsByRouteKey, which maps a route key to its incident overlay, and
        // directionsOverlayModel, which covers the keys of every incoming overlay. With an empty
        // list, incidentsByRouteKey is left empty and directionsOverlayModel stays null.
        if (!overlayList.isEmpty()) {
            ImmutableMapBuilder incidentsBuilder = new ImmutableMapBuilder();
            ImmutableSetBuilder routeKeysBuilder = new ImmutableSetBuilder();
            // Each incident is read in list order. An incident whose resolved polyline gives the
            // same RouteKey as an earlier one is put into the same map builder.
            for (Incident incident : (List<Incident>) overlayList) {
                TrafficIncident trafficInfo;
                // The payload is read as TrafficIncident only when case 22 is set; otherwise the default
                // instance is used, so later field reads never see null.
                if (incident.c == 22) {
                    trafficInfo = (TrafficIncident) incident.d;
                } else {
                    trafficInfo = TrafficIncident.a;
                }
                // The set of route keys for this incident. It feeds directionsOverlayModel and is
                // carried by the RouteIncident.
                ImmutableSet overlayRouteKey = com.google.android.libraries.navigation.internal.bu.IncidentKeys.c(incident);

                // The key is recorded before any filtering, so directionsOverlayModel also covers
                // overlays that the checks below drop.
                routeKeysBuilder.addAll(overlayRouteKey);
                com.google.android.libraries.navigation.internal.zp.DurationMessage overlayTime = (trafficInfo.d == null ? com.google.android.libraries.navigation.internal.zp.DurationMessage.a : trafficInfo.d);
                // Incidents whose delay c lies between 1 and 59 inclusive are dropped here, and
                // buildIncidentCallouts() uses c as seconds. For example, c = 45 is skipped, while
                // c = 0, c = 60 or a negative c is kept.
                if ((overlayTime.c <= 0) || (overlayTime.c > 59)) {
                    // An unknown problem-type number maps to UNKNOWN, so the comparison below
                    // never sees null and treats it as a traffic incident.
                    ProblemType jamType = ProblemType.b(incident.g);
                    if (jamType == null) {
                        jamType = ProblemType.UNKNOWN;
                    }

                    int pathSegId = 0;
                    int startVertex = 0;

                    // On-route problems are located by the RouteProblem location's c with start
                    // vertex 0. All other incidents use the TrafficLocation's c and d. A missing
                    // location falls back to the default instance, which gives its default ids.
                    if (jamType == ProblemType.ON_ROUTE_PROBLEM) {
                        // The payload is read as a RouteProblem only when case 30 is set.
                        // Otherwise the default RouteProblem is used.
                        ProblemLocation problemLocation = (incident.c == 30
                                ? (RouteProblem) incident.d
                                : RouteProblem.a).c;
                        if (problemLocation == null) {
                            problemLocation = ProblemLocation.a;
                        }

                        pathSegId = problemLocation.c;
                    } else {
                        com.google.android.libraries.navigation.internal.aco.TrafficLocation overlayInfo = trafficInfo.i;
                        if (overlayInfo == null) {
                            overlayInfo = com.google.android.libraries.navigation.internal.aco.TrafficLocation.a;
                        }

                        pathSegId = overlayInfo.c;
                        startVertex = overlayInfo.d;
                    }

                    // If no path segment matches the id pair, the overlay is skipped and gets no
                    // entry in incidentsByRouteKey.
                    com.google.android.libraries.geo.mapcore.api.model.Polyline pathSeg = routeData.b().c(pathSegId, startVertex);
                    if ((pathSeg != null)) {
                        com.google.android.libraries.navigation.internal.zp.DurationMessage delay = (trafficInfo.d == null ? com.google.android.libraries.navigation.internal.zp.DurationMessage.a : trafficInfo.d);
                        // The RouteIncident keeps the original incident, its delay, the resolved
                        // polyline, the route-key set and the value of routeData.d().
                        // buildIncidentCallouts() and the rank computation read these fields
                        // later.
                        RouteIncident routeIncident = new RouteIncident(incident, delay, pathSeg, overlayRouteKey, routeData.d());

                        incidentsBuilder.put(new com.google.android.libraries.navigation.internal.cs.RouteKey(routeIncident.segment), routeIncident);
                    }
                }
            }
            this.incidentsByRouteKey = incidentsBuilder.build();

            // RouteKey.a converts the collected key set before DirectionsOverlay.c builds the
            // model, so the model covers every key seen in the loop.
            dirOverlay = com.google.android.libraries.navigation.internal.oc.DirectionsOverlay.c(com.google.android.libraries.navigation.internal.cs.RouteKey.a(routeKeysBuilder.build()));
        } else {
            this.incidentsByRouteKey = RegularImmutableMap.EMPTY;
        }
        this.directionsOverlayModel = dirOverlay;

        // Every traffic polyline is kept except those of kind INCIDENT_JAM. An unknown kind number
        // maps to INCIDENT_OTHER and is kept. For example, kinds [JAM, OTHER, unknown] keep two
        // polylines.
        ImmutableListBuilder jamPolylinesBuilder = new ImmutableListBuilder();
        List<TrafficPolyline> jamPolylines = routeData.c();
        int jamPolylineCount = jamPolylines.size();
        for (int jamPolylineId = 0; jamPolylineId < jamPolylineCount; jamPolylineId++) {
            TrafficPolyline jamPolyline = jamPolylines.get(jamPolylineId);
            TrafficPolylineKind jamType = TrafficPolylineKind.b(jamPolyline.d);
            if (jamType == null) {
                jamType = TrafficPolylineKind.INCIDENT_OTHER;
            }
            if (jamType != TrafficPolylineKind.INCIDENT_JAM) {
                jamPolylinesBuilder.add(jamPolyline);
            }
        }
        ImmutableListBuilder stopSegmentsBuilder = new ImmutableListBuilder();
        // One StopSegmentOverlay is made per stop segment of each leg, in leg order and then
        // segment order. Each one carries routeData.d() and the leg's d.
        for (RouteLeg dataModel : routeData.a().j) {
            List<com.google.android.libraries.navigation.internal.bs.StopSegment> stopSegments = dataModel.K;

            int stopSegmentCount = stopSegments.size();
            for (int segmentId = 0; segmentId < stopSegmentCount; segmentId++) {
                com.google.android.libraries.navigation.internal.bs.StopSegment stopSegment = stopSegments.get(segmentId);
                stopSegmentsBuilder.add(new com.google.android.libraries.navigation.internal.cr.StopSegmentOverlay(stopSegment, routeData.d(), dataModel.d));
            }
        }

        // These checks guard labelFactory and overlayRenderer, which buildDecoration() and
        // buildIncidentCallouts() use without a fallback on the new labeling path.
        if (useNewLabeling) {
            com.google.android.libraries.navigation.internal.ya.Preconditions.k(true);
            com.google.android.libraries.navigation.internal.ya.Preconditions.k(this.labelFactory != null);
            com.google.android.libraries.navigation.internal.ya.Preconditions.k(overlayRenderer != null);
        }

        // The set receives the same filtered polylines and stop overlays built above, the entity
        // factory from navigationEngine.T() and the labeling mode.
        this.trafficOverlays = new RouteOverlaySet(jamPolylinesBuilder.build(), stopSegmentsBuilder.build(), pathFactory.transform(new LabelFactoryGetter()), navigationEngine.T(), navigationEngine.V(), useNewLabeling);
        this.route = routeData.a();
        this.pathSegments = routeData.b();
        // placementBounds needs route.F(), so it is built only after route has been assigned.
        this.placementBounds = new com.google.android.libraries.navigation.internal.cs.LabelBounds(viewBounds, this.route.F());
        this.zoomLevel = zoomLevel;
        this.shownRouteKeys = filterShownRouteKeys(this.incidentsByRouteKey, routeDataProvider, this.route, isPreview, zoomLevel);
    }

    /**
     * Tears down everything this object put on screen. The route overlays go first, then the
     * markers, then calloutWriter. The order of the marker-provider calls d then c is kept for each
     * marker.
     */
    public final synchronized void tearDown() {
        RouteOverlaySet routeOverlays = this.trafficOverlays;

        // c() runs on the set before its model list is copied. The copy and clear happen under the
        // set's own monitor, and each model's b() then runs outside that lock.
        routeOverlays.c();
        ImmutableList overlayModels;
        synchronized (routeOverlays) {
            overlayModels = ImmutableList.copyOf(routeOverlays.c);

            routeOverlays.c.clear();
        }

        int overlayModelCount = overlayModels.size();
        for (int index = 0; index < overlayModelCount; index++) {
            ((com.google.android.libraries.navigation.internal.oc.RouteOverlay) overlayModels.get(index)).b();
        }

        // Each source entity in the set's list b is handed to the set's a.k(), and the list is
        // cleared afterwards so a second tearDown() finds it empty.
        for (com.google.android.libraries.navigation.internal.nu.SourceEntity contour : (List<com.google.android.libraries.navigation.internal.nu.SourceEntity>) routeOverlays.b) {
            routeOverlays.a.k(contour);
        }

        routeOverlays.b.clear();

        // clearMarkers() clears incidentMarkers, decorationMarkers and segmentMarkers before
        // calloutWriter is reset, so no decoration marker outlives the route.
        clearMarkers();

        calloutWriter.e();

        // registeredMarkers holds markers registered with the provider. Each one is passed to d and
        // then c, and the list is then reset to empty.
        if (!registeredMarkers.isEmpty()) {
            // The provider is re-queried through a.a() for every call rather than cached.
            MarkerManagerHolder provider = this.markerManagerProvider;
            Iterator markerIterator = registeredMarkers.listIterator();
            while (markerIterator.hasNext()) {
                com.google.android.libraries.navigation.internal.nu.Marker marker = (com.google.android.libraries.navigation.internal.nu.Marker) markerIterator.next();
                ((com.google.android.libraries.navigation.internal.nu.MarkerManager) provider.a.a()).d(marker);
                ((com.google.android.libraries.navigation.internal.nu.MarkerManager) provider.a.a()).c(marker);
            }
            this.registeredMarkers = RegularImmutableList.EMPTY;
        }
        // markerRefresher is handed to the renderer once and then set to null, so a second
        // tearDown() skips it.
        if (this.markerRefresher != null) {
            this.entityRenderer.removeViewportChangedCallback(this.markerRefresher);
            this.markerRefresher = null;
        }
    }

    /**
     * Calls c() on every marker in the collection. The casts assume every element is a pt.LabelOverlay.
     */
    public static void removeFromMap(ImmutableCollection markerCollection) {
        // Each element is cast to pt.LabelOverlay, so a collection holding any other type fails at
        // that cast.
        final Iterator iterator = markerCollection.e_4();
        while (iterator.hasNext()) {
            final com.google.android.libraries.navigation.internal.pt.LabelOverlay marker = (com.google.android.libraries.navigation.internal.pt.LabelOverlay) iterator.next();
            marker.c();
        }
    }

    /**
     * Clears the incidents in incidentMarkers, the decorations in decorationMarkers and the segment
     * markers in segmentMarkers. Each field is reset to an empty collection after its markers are
     * handled, so calling this twice is harmless.
     */
    public final void clearMarkers() {
        removeFromMap(incidentMarkers);
        incidentMarkers = RegularImmutableList.EMPTY;
        // Only the values of the map, the label overlays, are removed. The feature-name keys are
        // simply dropped with the map.
        removeFromMap(decorationMarkers.g_4());
        decorationMarkers = RegularImmutableMap.EMPTY;
        // segmentMarkers is iterated by index, and each element's markers collection is removed in
        // list order.
        final List removeList = segmentMarkers;
        final int count = removeList.size();
        for (int removeIndex = 0; removeIndex < count; ++removeIndex) {
            final SegmentMarkers segment = (SegmentMarkers) removeList.get(removeIndex);
            final ImmutableCollection removeMarkers = segment.markers;
            removeFromMap(removeMarkers);
        }
        segmentMarkers = RegularImmutableList.EMPTY;
    }

    /**
     * Builds one LabelGroup from a map of each marker's a() to its b() with the given priority,
     * and attaches that same group to every marker through e(). rebuildMarkers() uses priority 3
     * for callouts, and groupDecorations() uses the decoration count. An empty list gives a group
     * that no marker holds.
     */
    public static void groupMarkers(List markerList, int priority) {
        ImmutableMapBuilder builder = new ImmutableMapBuilder();
        for (com.google.android.libraries.navigation.internal.pt.LabelOverlay marker : (List<com.google.android.libraries.navigation.internal.pt.LabelOverlay>) markerList) {
            builder.put(marker.a(), marker.b());
        }
        ImmutableMap markerMap = builder.build();
        com.google.android.libraries.navigation.internal.pt.LabelGroup group = new com.google.android.libraries.navigation.internal.pt.LabelGroup(markerMap, priority);
        for (com.google.android.libraries.navigation.internal.pt.LabelOverlay marker : (List<com.google.android.libraries.navigation.internal.pt.LabelOverlay>) markerList) {
            marker.e(group);
        }
    }

    /**
     * Returns the keys of the entries in routes that pass the ShownIncidentFilter. The filter takes
     * the provider, the zoom, the route and the preview flag, and the keys are collected into a fu.
     */
    public static ImmutableSet filterShownRouteKeys(Map routes, com.google.android.libraries.navigation.internal.cx.RouteDataProvider routeDataProvider, Route route, boolean isPreview, int zoomLevel) {
        return (ImmutableSet) ((Set<Map.Entry>) routes.entrySet()).stream()
                .filter(new ShownIncidentFilter(routeDataProvider, zoomLevel, route, isPreview))
                .map(Map.Entry::getKey)
                .collect(com.google.android.libraries.navigation.internal.yc.ImmutableCollectors.TO_IMMUTABLE_SET);
    }

    /**
     * Builds decoration overlays keyed by feature name. Entries whose style fails displayFilter are
     * skipped. When usePriority is true, the overlays take the running priority nextPriority; when
     * advancePriority is true, nextPriority is advanced after each overlay.
     */
    private final ImmutableMap buildDecorations(com.google.android.libraries.navigation.internal.ya.Predicate displayFilter, boolean trafficIncident, com.google.android.libraries.navigation.internal.ya.Predicate labelFilter, com.google.android.libraries.navigation.internal.ya.Predicate expandFilter, boolean usePriority, boolean advancePriority, boolean showRoad) {
        // trafficIncident has no effect beyond this gate. With it set, a route that is not the
        // current route gets no decorations at all.
        if (trafficIncident) {
            if (!isCurrentRoute) {
                return RegularImmutableMap.EMPTY;
            }
        }

        Map overlayMap = new HashMap();
        // Style keys index into this list of snapped legs. For example, with 3 legs a key of 3 or
        // more is skipped, and key 2 reads the third leg's line.
        List snappedSegments = this.route.M();
        for (Map.Entry routeEntry : (Set<Map.Entry>) stylesByRouteIndex.entrySet()) {
            if ((int) routeEntry.getKey() >= snappedSegments.size()) {
                continue;
            }

            com.google.android.libraries.geo.mapcore.api.model.Polyline pathSeg = ((com.google.android.libraries.geo.mapcore.api.model.SnappedLeg)
                    snappedSegments.get((int) routeEntry.getKey())).getLine();
            for (com.google.android.libraries.navigation.internal.cy.DecorationStyle overlayStyle : (List<com.google.android.libraries.navigation.internal.cy.DecorationStyle>) routeEntry.getValue()) {
                // displayFilter, labelFilter and expandFilter are all applied to the same value,
                // the style's c().
                if (displayFilter.a(overlayStyle.c())) {
                    String featureName = overlayStyle.o();

                    // Styles that pass labelFilter always show their marker and get no click
                    // handler. Styles that fail it get a handler only when expandFilter accepts
                    // them. expandFilter can be null only if labelFilter accepts every style.
                    boolean alwaysShowMarker = labelFilter.a(overlayStyle.c());
                    boolean showMarker = false;
                    DecorationClickHandler clickHandler = null;
                    if (!alwaysShowMarker) {
                        com.google.android.libraries.navigation.internal.ya.Preconditions.checkNotNull(expandFilter);
                        if (expandFilter.a(overlayStyle.c())) {
                            // The marker is expanded only for the feature whose name equals
                            // expandedFeatureName. The handler is given the opposite flag, so a
                            // click toggles that state.
                            showMarker = (expandedFeatureName != null) && expandedFeatureName.equals(featureName);
                            clickHandler = new DecorationClickHandler(this, !showMarker, featureName);
                        }
                    } else {
                        showMarker = true;
                    }

                    // Cuts the part of the snapped segment that the style's start and length
                    // cover. See polylineSpan() for how these are clamped.
                    com.google.android.libraries.geo.mapcore.api.model.Polyline subPolyline = (com.google.android.libraries.geo.mapcore.api.model.Polyline)
                            polylineSpan(overlayStyle.b(), overlayStyle.a(), pathSeg, this.pathSegments).orNull();
                    com.google.android.libraries.navigation.internal.ace.EntityStyle primaryStyle = overlayStyle.j();
                    com.google.android.libraries.navigation.internal.ace.EntityStyle secondaryStyle = overlayStyle.i();
                    com.google.android.libraries.navigation.internal.ace.EntityStyle textStyle = overlayStyle.k();


                    com.google.android.libraries.navigation.internal.cy.IconSet iconSet = overlayStyle.d();
                    // The marker icon name is used as the label's expanded text only when
                    // showMarker holds. A collapsed decoration therefore gets only its primary and
                    // secondary components and no text.
                    String iconName = showMarker ? overlayStyle.p() : null;
                    String displayName = overlayStyle.n();


                    // polylineSpan() ends by returning a present Optional, so this check fails
                    // only if polylineSpan() itself returns null.
                    com.google.android.libraries.navigation.internal.ya.Preconditions.checkNotNull(subPolyline);
                    // nextPriority is read before the increment below, so with usePriority and
                    // advancePriority both true, the first overlay gets the current nextPriority
                    // and the next one gets nextPriority+1.
                    int displayPriority = usePriority ? nextPriority : 0;

                    com.google.android.libraries.navigation.internal.pt.LabelOverlayKind decorationType;
                    Integer overlayPriority = overlayStyle.m();
                    // Clickable decorations are typed by their expanded state:
                    // POLYLINE_DECORATION_EXPANDED when expanded, and otherwise the style's own
                    // type if it is POLYLINE_DECORATION_LIMITED_SPACE, else POLYLINE_DECORATION.
                    // Decorations that cannot be clicked keep the style's type unchanged.
                    if (clickHandler != null) {
                        com.google.android.libraries.navigation.internal.pt.LabelOverlayKind baseType = overlayStyle.e();
                        decorationType = showMarker ? com.google.android.libraries.navigation.internal.pt.LabelOverlayKind.POLYLINE_DECORATION_EXPANDED
                                : (baseType.equals(com.google.android.libraries.navigation.internal.pt.LabelOverlayKind.POLYLINE_DECORATION_LIMITED_SPACE)
                                        ? baseType
                                        : com.google.android.libraries.navigation.internal.pt.LabelOverlayKind.POLYLINE_DECORATION);
                    } else {
                        decorationType = overlayStyle.e();
                    }
                    VisualElementLoggingType loggingType = overlayStyle.g();
                    String loggingId = overlayStyle.q();

                    com.google.android.libraries.navigation.internal.acl.LoggingParams loggingParams = overlayStyle.l();

                    com.google.android.libraries.navigation.internal.pt.LabelOverlay overlay = buildDecoration(primaryStyle, secondaryStyle, textStyle, iconSet, iconName, false, displayName, subPolyline, displayPriority, overlayPriority, decorationType, clickHandler, loggingType, loggingId, loggingParams);


                    // A later style with the same feature name replaces the earlier overlay in the
                    // HashMap, but nextPriority has still advanced for both when advancePriority
                    // is set.
                    overlayMap.put(featureName, overlay);

                    if (advancePriority) {
                        nextPriority++;
                    }
                }
            }
        }
        // Copied into an immutable map. Iteration order therefore follows the HashMap, which
        // affects the order groupDecorations() collects them in.
        return ImmutableMap.copyOf(overlayMap);
    }

    /**
     * Writes one decoration entity into builder. The content holds the primary icon, followed by
     * the secondary icon and any text pieces, in right-to-left order when the layout needs it. The
     * method then sets the draw priority, the fixed anchor, the optional overlay priority,
     * logging, the click extension and the name label. styleFactory resolves EntityStyles only
     * when customIcons is null. buildDecoration() calls this with IconResolver.a on the new path
     * and legacyStyleFactory on the legacy path.
     */
    private final void fillDecorationBuilder(com.google.android.libraries.navigation.internal.nt.LabelEntityBuilder builder,
            com.google.android.libraries.navigation.internal.nt.IconResolver styleFactory,
            com.google.android.libraries.navigation.internal.ace.EntityStyle primaryStyle,
            com.google.android.libraries.navigation.internal.ace.EntityStyle secondaryStyle,
            com.google.android.libraries.navigation.internal.ace.EntityStyle textStyle,
            com.google.android.libraries.navigation.internal.cy.PartIcons customIcons, String expandedText, boolean selected,
            String displayName, int priority, Integer overlayPriority,
            com.google.android.libraries.navigation.internal.cy.LabelClickHandler clickHandler, VisualElementLoggingType loggingType, String loggingId,
            com.google.android.libraries.navigation.internal.acl.LoggingParams loggingParams) {
        ImmutableListBuilder components = new ImmutableListBuilder();
        LabelContentBuilder content;
        // Without custom icons, each EntityStyle is resolved to an icon through styleFactory.d().
        // The text component uses textStyle for its appearance.
        if (customIcons == null) {
            content = builder.b(styleFactory.d(primaryStyle));
            components.add(builder.a(styleFactory.d(secondaryStyle)));
            if (expandedText != null && !expandedText.isEmpty()) {
                // Pad the text on the side facing the icons, depending on layout direction.
                String paddedText = com.google.android.libraries.navigation.internal.hp.LayoutDirections.isRightToLeft(resources) ? expandedText.concat("  ")
                        : "  ".concat(expandedText);
                LabelComponentBuilder textComponent = builder.a(styleFactory.d(textStyle));
                // The same step precedes every message write in this class: x() is called when G()
                // reports false, and then the field and its presence bit in b are set.
                if (!textComponent.b.G()) {
                    textComponent.x();
                }
                LabelComponent textProto = (LabelComponent) textComponent.b;
                // Bit 1 records that text field c is set. The padded text, for example "  Bridge"
                // in left-to-right layout, is stored there.
                textProto.b |= 1;
                textProto.c = paddedText;
                components.add(textComponent);
            }
        } else {
            // With custom icons, the spacer gets a single space of text, the extra icon has no
            // text, and the text icon carries expandedText without padding. Each of these three is
            // skipped when its icon is null, and all three are skipped when expandedText is null
            // or empty.
            Object primaryIcon = customIcons.b();
            Object secondaryIcon = customIcons.a();
            Object spacerIcon = customIcons.c();
            Object extraIcon = customIcons.d();
            Object textIcon = customIcons.e();
            content = builder.b(primaryIcon);
            components.add(builder.a(secondaryIcon));
            if (expandedText != null && !expandedText.isEmpty()) {
                if (spacerIcon != null) {
                    LabelComponentBuilder spacerComponent = builder.a(spacerIcon);
                    if (!spacerComponent.b.G()) {
                        spacerComponent.x();
                    }
                    LabelComponent spacerProto = (LabelComponent) spacerComponent.b;
                    spacerProto.b |= 1;
                    spacerProto.c = " ";
                    components.add(spacerComponent);
                }
                if (extraIcon != null) {
                    components.add(builder.a(extraIcon));
                }
                if (textIcon != null) {
                    LabelComponentBuilder textComponent = builder.a(textIcon);
                    if (!textComponent.b.G()) {
                        textComponent.x();
                    }
                    LabelComponent textProto = (LabelComponent) textComponent.b;
                    textProto.b |= 1;
                    textProto.c = expandedText;
                    components.add(textComponent);
                }
            }
        }
        List orderedComponents;
        // Reversing puts the components in reading order for right-to-left layouts. For example,
        // [secondary, spacer, extra, text] becomes [text, extra, spacer, secondary].
        if (com.google.android.libraries.navigation.internal.hp.LayoutDirections.isRightToLeft(resources)) {
            orderedComponents = components.build().reverse();
        } else {
            orderedComponents = components.build();
        }
        int componentCount = orderedComponents.size();
        boolean hasClickHandler = false;
        // The components are appended to the content in their final order. The primary icon stays
        // the content's own icon rather than a component.
        for (int index = 0; index < componentCount; index++) {
            content.d((LabelComponentBuilder) orderedComponents.get(index));
        }
        EntityBuilder entityBuilder = builder.c();
        if (!entityBuilder.b.G()) {
            entityBuilder.x();
        }
        LiteMessage entityMessage = entityBuilder.b;
        com.google.android.libraries.navigation.internal.ace.EntityMessage entityProto = (com.google.android.libraries.navigation.internal.ace.EntityMessage) entityMessage;
        // The entity's draw priority is the caller's priority. In buildDecorations() this is
        // nextPriority, or 0 when usePriority is false.
        entityProto.b |= 0x100;
        entityProto.i = priority;
        if (!entityMessage.G()) {
            entityBuilder.x();
        }
        com.google.android.libraries.navigation.internal.ace.EntityMessage entityWithContent = (com.google.android.libraries.navigation.internal.ace.EntityMessage) entityBuilder.b;
        // The content is built only after every component has been added. It is stored in entity
        // field c with presence bit 1.
        LabelContent contentProto = (LabelContent) content.v();
        contentProto.getClass();
        entityWithContent.c = contentProto;
        entityWithContent.b |= 1;
        LiteMessageBuilder anchorBuilder = (com.google.android.libraries.navigation.internal.ace.LabelAnchorBuilder) com.google.android.libraries.navigation.internal.ace.LabelAnchorMessage.a.q();
        // The anchor is always the first entry of DECORATION_ANCHORS, BOTTOM_RIGHT, whatever the
        // decoration type.
        com.google.android.libraries.navigation.internal.ace.LabelAnchor anchor = (com.google.android.libraries.navigation.internal.ace.LabelAnchor) DECORATION_ANCHORS.get(0);
        if (!anchorBuilder.b.G()) {
            anchorBuilder.x();
        }
        com.google.android.libraries.navigation.internal.ace.LabelAnchorMessage anchorProto = (com.google.android.libraries.navigation.internal.ace.LabelAnchorMessage) anchorBuilder.b;
        // The anchor's j value goes into the anchor message's field d with presence bit 2. The
        // built anchor is stored in entity field e with bit 8.
        anchorProto.d = anchor.j;
        anchorProto.b |= 2;
        if (!entityBuilder.b.G()) {
            entityBuilder.x();
        }
        com.google.android.libraries.navigation.internal.ace.EntityMessage entityWithAnchor = (com.google.android.libraries.navigation.internal.ace.EntityMessage) entityBuilder.b;
        com.google.android.libraries.navigation.internal.ace.LabelAnchorMessage builtAnchor = (com.google.android.libraries.navigation.internal.ace.LabelAnchorMessage) anchorBuilder.v();
        builtAnchor.getClass();
        entityWithAnchor.e = builtAnchor;
        entityWithAnchor.b |= 8;
        // A non-null overlayPriority is copied into the entity.
        if (overlayPriority != null) {
            if (!entityBuilder.b.G()) {
                entityBuilder.x();
            }
            com.google.android.libraries.navigation.internal.ace.EntityMessage entityWithPriority = (com.google.android.libraries.navigation.internal.ace.EntityMessage) entityBuilder.b;
            entityWithPriority.b |= 0x200;
            entityWithPriority.j = overlayPriority;
        }
        // Logging params are attached only together with a logging type. loggingId is written
        // independently of both.
        if (loggingType != null) {
            com.google.android.libraries.navigation.internal.qv.EntityLogging.e(entityBuilder, loggingType,
                    new com.google.android.libraries.navigation.internal.qv.LoggingTypeOptions());
            if (loggingParams != null) {
                com.google.android.libraries.navigation.internal.qv.EntityLogging.g(entityBuilder, loggingParams);
            }
        }
        if (loggingId != null) {
            com.google.android.libraries.navigation.internal.qv.EntityLogging.d(entityBuilder, loggingId);
        }
        // A click handler adds the EntityExtensionFields.w extension with AreaAnchorInfo.a. Entities without a handler carry no
        // extension message at all.
        if (clickHandler != null) {
            EntityExtensionsBuilder extensionsBuilder = (EntityExtensionsBuilder) EntityExtensions.a.q();
            extensionsBuilder.E(com.google.android.libraries.navigation.internal.ace.EntityExtensionFields.w, AreaAnchorInfo.a);
            if (!entityBuilder.b.G()) {
                entityBuilder.x();
            }
            com.google.android.libraries.navigation.internal.ace.EntityMessage entityWithExtensions = (com.google.android.libraries.navigation.internal.ace.EntityMessage) entityBuilder.b;
            EntityExtensions extensions = (EntityExtensions) extensionsBuilder.v();
            extensions.getClass();
            entityWithExtensions.u = extensions;
            entityWithExtensions.b |= 0x20000;
        }
        // A non-empty displayName is written into the AreaTaskExtensions.T label extension,
        // starting from a copy of the label already on the builder. Its flag d is true exactly
        // when a click handler was given, and hasClickHandler is set only here. A null or empty
        // name adds no label extension.
        if (displayName != null && !displayName.isEmpty()) {
            if (clickHandler != null) {
                hasClickHandler = true;
            }
            ExtensionField labelExtension = com.google.android.libraries.navigation.internal.ace.AreaTaskExtensions.T;
            LiteMessage currentLabel = (com.google.android.libraries.navigation.internal.ace.EntityLabel) entityBuilder.i(labelExtension);
            LiteMessageBuilder labelCopy = (LiteMessageBuilder) currentLabel.H(5);
            labelCopy.z(currentLabel);
            LiteMessageBuilder labelBuilder = (com.google.android.libraries.navigation.internal.ace.EntityLabelBuilder) labelCopy;
            if (!labelBuilder.b.G()) {
                labelBuilder.x();
            }
            LiteMessage labelMessage = labelBuilder.b;
            com.google.android.libraries.navigation.internal.ace.EntityLabel labelProto = (com.google.android.libraries.navigation.internal.ace.EntityLabel) labelMessage;
            labelProto.b |= 1;
            labelProto.c = displayName;
            if (!labelMessage.G()) {
                labelBuilder.x();
            }
            com.google.android.libraries.navigation.internal.ace.EntityLabel labelWithFlag = (com.google.android.libraries.navigation.internal.ace.EntityLabel) labelBuilder.b;
            labelWithFlag.b |= 2;
            labelWithFlag.d = hasClickHandler;
            entityBuilder.E(labelExtension, (com.google.android.libraries.navigation.internal.ace.EntityLabel) labelBuilder.v());
        }
    }

    /**
     * Groups all current decorations in decorationMarkers into one group. Its priority is their
     * count, so for example 4 decorations give the group priority 4.
     */
    private final void groupDecorations() {
        ArrayList overlays = new ArrayList<>();
        Iterator iterator = decorationMarkers.entrySet().e_4();
        while (iterator.hasNext()) {
            overlays.add((com.google.android.libraries.navigation.internal.pt.LabelOverlay) ((Map.Entry) iterator.next()).getValue());
        }
        groupMarkers(overlays, overlays.size());
    }

    /**
     * Cuts the part of polyline covered by a span of route point offsets. start is clamped to the
     * route's last offset from route.a(), and length is clamped so start plus length stays within
     * it. Both ends are converted to distances with route.e() and then clamped to the polyline's
     * length. For example, with a last offset of 100, start = 120 and length = 10 become 100 and
     * 0, a zero-length span at the clamped end.
     */
    private final com.google.android.libraries.navigation.internal.ya.Optional polylineSpan(int start, int length,
            com.google.android.libraries.geo.mapcore.api.model.Polyline polyline, PathSegments style) {
        Route route = this.route;
        int maxIndex = (int) route.a(route.k.getPointCount() - 1);
        int clampedStart = Math.min(start, maxIndex);
        double startOffset = clampedStart;
        double clampedLength = Math.min(length, maxIndex - clampedStart);
        Route routeModel = this.route;
        float startDistance = (float) routeModel.e(startOffset);
        double segmentDistance = routeModel.e(startOffset + clampedLength) - startDistance;
        float polylineLength = polyline.getLength();
        // A start distance past the polyline's end is pulled back to the end. The clipped length
        // below is then 0, so both checks that follow hold.
        if (startDistance > polylineLength) {
            startDistance = polylineLength;
        }
        float segmentLength = (float) segmentDistance;
        // An end past the polyline is clipped to its length. For example, a length of 500 with a
        // start of 450 and a segment of 100 gives a clipped length of 50 and an end distance of
        // 500.
        float clippedLength = startDistance + segmentLength > polylineLength ? polylineLength - startDistance : segmentLength;
        float currentLength = polyline.getLength();
        com.google.android.libraries.navigation.internal.ya.Preconditions.a(startDistance <= currentLength);
        float endDistance = clippedLength + startDistance;
        com.google.android.libraries.navigation.internal.ya.Preconditions.a(endDistance <= polyline.getLength());
        com.google.android.libraries.geo.mapcore.api.model.Point3 startPoint = new com.google.android.libraries.geo.mapcore.api.model.Point3(0,
                0);
        com.google.android.libraries.geo.mapcore.api.model.Point3 endPoint = new com.google.android.libraries.geo.mapcore.api.model.Point3(0,
                0);
        // pointAtFraction() writes the interpolated point into the given Point3 and returns a
        // vertex index. Raising endIndex to startIndex keeps the loop below from running
        // backwards.
        int startIndex = polyline.pointAtFraction(startDistance / polyline.getLength(), startPoint);
        int endIndex = polyline.pointAtFraction(endDistance / polyline.getLength(), endPoint);
        if (endIndex < startIndex) {
            endIndex = startIndex;
        }
        // Collect the interpolated start point, the vertices in between and the interpolated end point.
        List points = Lists.newArrayListWithCapacity(endIndex + 2 - startIndex);
        com.google.android.libraries.geo.mapcore.api.model.Point3 point = startPoint;
        while (true) {
            points.add(point);
            if (startIndex >= endIndex) {
                break;
            }
            startIndex++;
            point = polyline.getPoint(startIndex);
        }
        points.add(endPoint);
        return com.google.android.libraries.navigation.internal.ya.Optional.of(com.google.android.libraries.geo.mapcore.api.model.Polyline.fromPoints(points));
    }

    /**
     * Returns field c of the incident's delay info. A missing payload or delay info reads as the
     * default instance. The route-key read expects routeIds to hold at least one key.
     */
    private static final long incidentDelay(RouteIncident incidentOverlay) {
        Incident incident = incidentOverlay.incident;
        com.google.android.libraries.navigation.internal.aco.IncidentDelay delayInfo = (incident.c == 22 ? (TrafficIncident) incident.d : TrafficIncident.a).m;
        long delay = (delayInfo == null ? com.google.android.libraries.navigation.internal.aco.IncidentDelay.a : delayInfo).c;
        Long firstRouteKey = (Long) incidentOverlay.routeIds.e_4().next();
        return delay;
    }

    public final long routeId() {
        return route.W;
    }

    /**
     * Builds one decoration overlay for polyline. With new labeling (newLabeling) it returns an aw
     * built with overlayRenderer, and with legacy labeling a pt.LegacyLabel built with the host from
     * navigationEngine. Either way, placement follows the polyline within the view bounds
     * placementBounds, with rank 0 and the anchors in DECORATION_ANCHORS.
     */
    public final com.google.android.libraries.navigation.internal.pt.LabelOverlay buildDecoration(com.google.android.libraries.navigation.internal.ace.EntityStyle primaryStyle,
            com.google.android.libraries.navigation.internal.ace.EntityStyle secondaryStyle,
            com.google.android.libraries.navigation.internal.ace.EntityStyle textStyle,
            com.google.android.libraries.navigation.internal.cy.IconSet iconSet, String expandedText, boolean selected,
            String displayName, com.google.android.libraries.geo.mapcore.api.model.Polyline polyline, int priority,
            Integer overlayPriority, com.google.android.libraries.navigation.internal.pt.LabelOverlayKind decorationType,
            com.google.android.libraries.navigation.internal.cy.LabelClickHandler clickHandler, VisualElementLoggingType loggingType, String loggingId,
            com.google.android.libraries.navigation.internal.acl.LoggingParams loggingParams) {
        com.google.android.libraries.navigation.internal.cs.PolylineTarget target = new com.google.android.libraries.navigation.internal.cs.PolylineTarget(polyline);
        target.b = true;
        com.google.android.libraries.navigation.internal.cs.LabelPlacement placement = com.google.android.libraries.navigation.internal.cs.LabelPlacement.b(target,
                placementBounds);
        // The new path takes the icon from qm.e_2 or from the icon set's b. The legacy path takes
        // it from legacyStyleFactory or from the icon set's a, so each icon set must supply both.
        if (newLabeling) {
            com.google.android.libraries.navigation.internal.nx.LabelIcon icon;
            com.google.android.libraries.navigation.internal.cy.IconSet customIcons;
            if (iconSet == null) {
                icon = com.google.android.libraries.navigation.internal.qm.LabelIcons.d(primaryStyle);
                customIcons = null;
            } else {
                icon = ((com.google.android.libraries.navigation.internal.cy.CustomIcons) iconSet).b;
                customIcons = iconSet;
            }
            com.google.android.libraries.navigation.internal.ny.LabelFactory helper = labelFactory;
            com.google.android.libraries.navigation.internal.ya.Preconditions.checkNotNull(helper);
            // The new path builds the entity around the helper from labelFactory and the chosen
            // icon, and passes IconResolver.a as the style factory. Custom icons are wrapped in
            // NewCustomIcons.
            com.google.android.libraries.navigation.internal.nt.LabelEntityBuilder builder = com.google.android.libraries.navigation.internal.nt.LabelEntityBuilder.f(helper,
                    icon, new com.google.android.libraries.navigation.internal.ny.LabelOptions());
            fillDecorationBuilder(builder, com.google.android.libraries.navigation.internal.nt.IconResolver.a, primaryStyle, secondaryStyle, textStyle,
                    customIcons != null ? new NewCustomIcons(customIcons) : null, expandedText, false, displayName, priority,
                    overlayPriority, clickHandler, loggingType, loggingId, loggingParams);
            com.google.android.libraries.navigation.internal.pt.NewLabelOptionsBuilder optionsBuilder = com.google.android.libraries.navigation.internal.pt.NewLabelOptions.j();
            optionsBuilder.d(((com.google.android.libraries.navigation.internal.nt.NewLabelBuilder) builder).d());
            ((com.google.android.libraries.navigation.internal.pt.PlacedNewLabelOptionsBuilder) optionsBuilder).a = placement;
            optionsBuilder.f(0);
            optionsBuilder.h(decorationType);
            optionsBuilder.g(DECORATION_ANCHORS);
            com.google.android.libraries.navigation.internal.pt.NewLabelOptions options = optionsBuilder.i();
            // The two returns differ only in whether the NewLabel receives the click handler.
            if (clickHandler != null) {
                com.google.android.libraries.navigation.internal.pt.ShownLabels renderer = overlayRenderer;
                com.google.android.libraries.navigation.internal.ya.Preconditions.checkNotNull(renderer);
                return new NewLabel(renderer, options, null, clickHandler);
            }
            com.google.android.libraries.navigation.internal.pt.ShownLabels renderer = overlayRenderer;
            com.google.android.libraries.navigation.internal.ya.Preconditions.checkNotNull(renderer);
            return new NewLabel(renderer, options, null, null);
        }
        com.google.android.libraries.navigation.internal.nu.SourceEntity icon;
        com.google.android.libraries.navigation.internal.cy.IconSet customIcons;
        if (iconSet == null) {
            // Without an icon set, the legacy icon comes from legacyStyleFactory resolving the
            // primary style. Custom icons are wrapped in LegacyCustomIcons for
            // fillDecorationBuilder().
            icon = ((com.google.android.libraries.navigation.internal.nt.LegacyIconResolver) legacyStyleFactory).d(primaryStyle);
            customIcons = null;
        } else {
            icon = ((com.google.android.libraries.navigation.internal.cy.CustomIcons) iconSet).a;
            customIcons = iconSet;
        }
        com.google.android.libraries.navigation.internal.nt.IconResolver styleFactory = legacyStyleFactory;
        com.google.android.libraries.navigation.internal.nt.LabelEntityBuilder builder = com.google.android.libraries.navigation.internal.nt.LabelEntityBuilder.g(icon);
        fillDecorationBuilder(builder, styleFactory, primaryStyle, secondaryStyle, textStyle,
                customIcons != null ? new com.google.android.libraries.navigation.internal.cy.LegacyCustomIcons(customIcons) : null,
                expandedText, false, displayName, priority, overlayPriority, clickHandler, loggingType, loggingId,
                loggingParams);
        // The legacy path turns the built entity message into a map entity through
        // navigationEngine.T() with E7 lat/lng encoding. p() is called on the entity, and the
        // click handler, when present, is attached to the entity rather than to the label.
        com.google.android.libraries.navigation.internal.nu.EntityMaker entityFactory = navigationEngine.T();
        com.google.android.libraries.navigation.internal.ace.EntityMessage entityProto = ((com.google.android.libraries.navigation.internal.nt.LegacyLabelBuilder) builder)
                .e();
        PointEncoding encoding = PointEncoding.WORLD_ENCODING_LAT_LNG_E7;
        com.google.android.libraries.navigation.internal.ow.MapEntity entity = ((EntityFactory) entityFactory).l(entityProto, encoding);
        entity.p();
        if (clickHandler != null) {
            entity.o(clickHandler);
        }
        com.google.android.libraries.navigation.internal.pt.LegacyLabelOptionsBuilder optionsBuilder = com.google.android.libraries.navigation.internal.pt.LegacyLabelOptions.g();
        optionsBuilder.b(entity);
        ((com.google.android.libraries.navigation.internal.pt.PlacedLegacyLabelOptionsBuilder) optionsBuilder).a = placement;
        optionsBuilder.c(0);
        optionsBuilder.e(decorationType);
        optionsBuilder.d(DECORATION_ANCHORS);
        com.google.android.libraries.navigation.internal.pt.LegacyLabelOptions options = optionsBuilder.f();
        com.google.android.libraries.navigation.internal.pt.LegacyLabels host = navigationEngine.b();
        return new com.google.android.libraries.navigation.internal.pt.LegacyLabel(host, options);
    }

    /**
     * Builds one clickable callout per route key that has an incident in incidentsByRouteKey. Keys
     * with no incident are skipped. So are incidents whose display is off, whose 0x20000 bit is
     * clear, whose title is rejected, whose builder for the current labeling mode is null, or whose
     * text fails to build. Each overlay built takes the next value of nextPriority as its priority.
     */
    public final ImmutableList buildIncidentCallouts(Set routeKeys) {
        ImmutableListBuilder overlays = new ImmutableListBuilder();
        for (com.google.android.libraries.navigation.internal.cs.RouteKey routeKey : (Set<com.google.android.libraries.navigation.internal.cs.RouteKey>) routeKeys) {
            RouteIncident incidentOverlay = (RouteIncident) incidentsByRouteKey.get(routeKey);
            if (incidentOverlay != null) {
                // An unknown problem type maps to UNKNOWN, so such incidents take the traffic
                // branch below.
                ProblemType problemType = ProblemType.b(incidentOverlay.incident.g);
                if (problemType == null) {
                    problemType = ProblemType.UNKNOWN;
                }
                boolean isRouteProblem = problemType == ProblemType.ON_ROUTE_PROBLEM;
                Incident incident = incidentOverlay.incident;
                int incidentKind = incident.c;
                com.google.android.libraries.navigation.internal.bt.CalloutVisibility display;
                // The visibility is computed from the RouteProblem's display for on-route problems
                // and from the TrafficIncident's display otherwise. A missing display falls back
                // to the default instance. Its b gates the callout, and its c decides whether
                // details are shown.
                if (isRouteProblem) {
                    ProblemDisplay problemDisplay = (incidentKind == 30 ? (RouteProblem) incident.d : RouteProblem.a).d;
                    if (problemDisplay == null) {
                        problemDisplay = ProblemDisplay.a;
                    }
                    display = com.google.android.libraries.navigation.internal.bt.CalloutVisibility.a(problemDisplay, navigationEngine.V());
                } else {
                    TrafficDisplay trafficDisplay = (incidentKind == 22 ? (TrafficIncident) incident.d : TrafficIncident.a).k;
                    if (trafficDisplay == null) {
                        trafficDisplay = TrafficDisplay.a;
                    }
                    display = com.google.android.libraries.navigation.internal.bt.CalloutVisibility.b(trafficDisplay, navigationEngine.V());
                }
                if (!display.b) {
                    continue;
                }
                Incident incidentProto = incidentOverlay.incident;
                if ((incidentProto.b & 0x20000) == 0) {
                    continue;
                }
                // The title depends on showDebug. A null or empty title skips the incident before
                // any builder is touched.
                String title = com.google.android.libraries.navigation.internal.bu.IncidentKeys.d(incidentProto, showDebug);
                if (com.google.android.libraries.navigation.internal.ya.Strings.isNullOrEmpty(title)) {
                    continue;
                }
                // Both builders are fetched, but only the one for the current labeling mode has to
                // be non-null. The other one is never written.
                com.google.android.libraries.navigation.internal.nt.LabelEntityBuilder legacyBuilder = calloutWriter.c();
                com.google.android.libraries.navigation.internal.nt.LabelEntityBuilder newBuilder = calloutWriter.b();
                if (newLabeling ? newBuilder == null : legacyBuilder == null) {
                    continue;
                }
                boolean built;
                // On-route problems show the title plus the descriptor's description when details
                // are on and the description is non-empty. Otherwise they show the title only.
                // Missing details or descriptor messages read as the default instances.
                if (isRouteProblem) {
                    Incident problem = incidentOverlay.incident;
                    ProblemDetails problemDetails = (problem.c == 30 ? (RouteProblem) problem.d : RouteProblem.a).e;
                    if (problemDetails == null) {
                        problemDetails = ProblemDetails.a;
                    }
                    com.google.android.libraries.navigation.internal.aco.ProblemDescriptor descriptor = problemDetails.d;
                    if (descriptor == null) {
                        descriptor = com.google.android.libraries.navigation.internal.aco.ProblemDescriptor.a;
                    }
                    boolean showDetails = display.c;
                    String description = descriptor.c;
                    if (showDetails && !description.isEmpty()) {
                        if (newLabeling) {
                            built = calloutWriter.n(newBuilder, title, null, description, incidentOverlay.incident, Boolean.FALSE);
                        } else {
                            built = calloutWriter.j(legacyBuilder, title, null, description, null, incidentOverlay.incident, Boolean.FALSE);
                        }
                    } else if (newLabeling) {
                        built = calloutWriter.h(newBuilder, title, incidentOverlay.incident);
                    } else {
                        built = calloutWriter.l(legacyBuilder, title, incidentOverlay.incident);
                    }
                } else {
                    // Traffic incidents with details on and a non-zero stored delay get a delay
                    // callout. For example, a delay of 300 becomes Duration.ofSeconds(300) on the
                    // new path and the raw 300 on the legacy path.
                    int delaySeconds;
                    if (display.c && (delaySeconds = incidentOverlay.delay.c) != 0) {
                        if (newLabeling) {
                            Incident delayedIncident = incidentOverlay.incident;
                            built = calloutWriter.g(newBuilder, Duration.ofSeconds(delaySeconds), title, delayedIncident);
                        } else {
                            built = calloutWriter.k(legacyBuilder, delaySeconds, title, incidentOverlay.incident);
                        }
                    } else {
                        // Without a stored delay, the visibility is recomputed from the traffic
                        // display. A delay callout is then built only when IncidentDelay c is
                        // positive and its flag f is set. Every other case builds a title-only
                        // callout.
                        Incident trafficIncident = incidentOverlay.incident;
                        TrafficIncident traffic;
                        if (trafficIncident.c == 22) {
                            traffic = (TrafficIncident) trafficIncident.d;
                        } else {
                            traffic = TrafficIncident.a;
                        }
                        TrafficDisplay trafficDisplay = traffic.k;
                        if (trafficDisplay == null) {
                            trafficDisplay = TrafficDisplay.a;
                        }
                        if (com.google.android.libraries.navigation.internal.bt.CalloutVisibility.b(trafficDisplay, navigationEngine.V()).c) {
                            com.google.android.libraries.navigation.internal.aco.IncidentDelay delayInfo = traffic.m;
                            if ((delayInfo == null ? com.google.android.libraries.navigation.internal.aco.IncidentDelay.a : delayInfo).c
                                    > 0) {
                                if (delayInfo == null) {
                                    delayInfo = com.google.android.libraries.navigation.internal.aco.IncidentDelay.a;
                                }
                                if (delayInfo.f) {
                                    if (newLabeling) {
                                        long delay = incidentDelay(incidentOverlay);
                                        Incident delayedIncident = incidentOverlay.incident;
                                        com.google.android.libraries.navigation.internal.gk.NavigationSettings providerSettings;
                                        String formattedDelay;
                                        String delayLabel;
                                        Boolean highlighted;
                                        // The new path fills in a delay label and formatted text
                                        // only when the delay is at least 1 and every
                                        // calloutWriter part in this condition is present.
                                        // Otherwise n() receives null label and text. highlighted
                                        // is FALSE either way.
                                        if (delay >= 1L && (providerSettings = calloutWriter.d) != null
                                                && !calloutWriter.f.e(providerSettings.delayUnits().f()).isEmpty()
                                                && calloutWriter.d.delayUnits().g() && calloutWriter.d.labels().h
                                                && calloutWriter.g != null && calloutWriter.h != null
                                                && calloutWriter.c != null && calloutWriter.e != null) {
                                            formattedDelay = calloutWriter.d(delay);
                                            // calloutWriter.b selects the f string of DelayTexts,
                                            // and otherwise the e string.
                                            if (calloutWriter.b) {
                                                DelayTexts strings = calloutWriter.g;
                                                com.google.android.libraries.navigation.internal.ya.Preconditions.checkNotNull(strings);
                                                delayLabel = strings.f;
                                            } else {
                                                DelayTexts strings = calloutWriter.g;
                                                com.google.android.libraries.navigation.internal.ya.Preconditions.checkNotNull(strings);
                                                delayLabel = strings.e;
                                            }
                                            highlighted = Boolean.FALSE;
                                        } else {
                                            delayLabel = null;
                                            formattedDelay = null;
                                            highlighted = Boolean.FALSE;
                                        }
                                        built = calloutWriter.n(newBuilder, title, delayLabel, formattedDelay, delayedIncident, highlighted);
                                    } else {
                                        // The legacy delay callout passes the value from
                                        // incidentDelay() and a null fourth argument to m().
                                        built = calloutWriter.m(legacyBuilder, incidentDelay(incidentOverlay), title, null, incidentOverlay.incident);
                                    }
                                } else {
                                    built = newLabeling ? calloutWriter.h(newBuilder, title, incidentOverlay.incident) : calloutWriter.l(legacyBuilder, title, incidentOverlay.incident);
                                }
                            } else {
                                built = newLabeling ? calloutWriter.h(newBuilder, title, incidentOverlay.incident) : calloutWriter.l(legacyBuilder, title, incidentOverlay.incident);
                            }
                        } else {
                            built = newLabeling ? calloutWriter.h(newBuilder, title, incidentOverlay.incident) : calloutWriter.l(legacyBuilder, title, incidentOverlay.incident);
                        }
                    }
                }
                // A builder that reports failure leaves this key without a callout. nextPriority is
                // not advanced in that case.
                if (!built) {
                    continue;
                }
                EntityBuilder entityBuilder;
                if (newLabeling) {
                    com.google.android.libraries.navigation.internal.ya.Preconditions.checkNotNull(newBuilder);
                    entityBuilder = newBuilder.c();
                } else {
                    com.google.android.libraries.navigation.internal.ya.Preconditions.checkNotNull(legacyBuilder);
                    entityBuilder = legacyBuilder.c();
                }
                // The entity's extension message is read, with the default instance when it is
                // missing, to test for the EntityExtensionFields.w extension. The extension is
                // added below only when that test finds it absent.
                ExtendableMessage extensions = ((com.google.android.libraries.navigation.internal.ace.EntityMessage) entityBuilder.b).u;
                if (extensions == null) {
                    extensions = EntityExtensions.a;
                }
                ExtensionField clickExtension = com.google.android.libraries.navigation.internal.ace.EntityExtensionFields.w;
                ExtensionField checkedExtension = LiteMessage.checkIsLite(clickExtension);
                extensions.h(checkedExtension);
                // Mark the entity as clickable unless it already is.
                if (!extensions.A.has(checkedExtension.d)) {
                    LiteMessage currentExtensions = ((com.google.android.libraries.navigation.internal.ace.EntityMessage) entityBuilder.b).u;
                    if (currentExtensions == null) {
                        currentExtensions = EntityExtensions.a;
                    }
                    LiteMessageBuilder extensionsCopy = (LiteMessageBuilder) currentExtensions.H(5);
                    extensionsCopy.z(currentExtensions);
                    EntityExtensionsBuilder extensionsBuilder = (EntityExtensionsBuilder) extensionsCopy;
                    extensionsBuilder.E(clickExtension, AreaAnchorInfo.a);
                    if (!entityBuilder.b.G()) {
                        entityBuilder.x();
                    }
                    com.google.android.libraries.navigation.internal.ace.EntityMessage entityWithExtensions = (com.google.android.libraries.navigation.internal.ace.EntityMessage) entityBuilder.b;
                    EntityExtensions builtExtensions = (EntityExtensions) extensionsBuilder.v();
                    builtExtensions.getClass();
                    entityWithExtensions.u = builtExtensions;
                    entityWithExtensions.b |= 0x20000;
                }
                // An unknown incident type maps to INCIDENT_OTHER. That decides both the
                // road-closure check and the logging-type lookup.
                IncidentType incidentType = IncidentType.b(incidentOverlay.incident.u);
                if (incidentType == null) {
                    incidentType = IncidentType.INCIDENT_OTHER;
                }
                boolean isRoadClosed = incidentType == IncidentType.INCIDENT_ROAD_CLOSED;
                LoggingType loggingType;
                // A road closure whose traffic display kind, from DisplayKinds.a, equals 2 uses
                // RoadClosureLoggingType.b. Every other incident looks up its type in
                // IncidentLoggingTypes.b and falls back to OtherIncidentLoggingType.g.
                resolveLoggingType: {
                    if (isRoadClosed) {
                        Incident closure = incidentOverlay.incident;
                        TrafficDisplay closureDisplay = (closure.c == 22 ? (TrafficIncident) closure.d : TrafficIncident.a).k;
                        if (closureDisplay == null) {
                            closureDisplay = TrafficDisplay.a;
                        }
                        if (DisplayKinds.a(closureDisplay.c) == 2) {
                            loggingType = com.google.android.libraries.navigation.internal.adz.RoadClosureLoggingType.b;
                            break resolveLoggingType;
                        }
                    }
                    Incident typedIncident = incidentOverlay.incident;
                    Map loggingTypes = com.google.android.libraries.navigation.internal.sx.IncidentLoggingTypes.b;
                    IncidentType typeKey = IncidentType.b(typedIncident.u);
                    if (typeKey == null) {
                        typeKey = IncidentType.INCIDENT_OTHER;
                    }
                    loggingType = (VisualElementLoggingType) loggingTypes.getOrDefault(typeKey,
                            com.google.android.libraries.navigation.internal.adz.OtherIncidentLoggingType.g);
                }
                // Logging is written in four steps: params with metadata kind s, then a
                // visual-element type holding this id in field d with bit 8, then the incident's e
                // as the logging id, then a second params message carrying the navigation mode.
                int loggingTypeId = loggingType.a();
                LiteMessage paramsDefault = com.google.android.libraries.navigation.internal.acl.LoggingParams.a;
                LiteMessageBuilder paramsBuilder = (com.google.android.libraries.navigation.internal.acl.LoggingParamsBuilder) paramsDefault.q();
                LiteMessage metadataDefault = com.google.android.libraries.navigation.internal.acn.LoggingMetadata.a;
                com.google.android.libraries.navigation.internal.acn.LoggingMetadataBuilder metadataBuilder = (com.google.android.libraries.navigation.internal.acn.LoggingMetadataBuilder) metadataDefault.q();
                metadataBuilder.e(LoggingMetadataKind.s);
                com.google.android.libraries.navigation.internal.acn.LoggingMetadata metadata = (com.google.android.libraries.navigation.internal.acn.LoggingMetadata) metadataBuilder.v();
                if (!paramsBuilder.b.G()) {
                    paramsBuilder.x();
                }
                com.google.android.libraries.navigation.internal.acl.LoggingParams params = (com.google.android.libraries.navigation.internal.acl.LoggingParams) paramsBuilder.b;
                metadata.getClass();
                params.c = metadata;
                params.b |= 1;
                com.google.android.libraries.navigation.internal.qv.EntityLogging.g(entityBuilder,
                        (com.google.android.libraries.navigation.internal.acl.LoggingParams) paramsBuilder.v());
                LiteMessageBuilder typeBuilder = (com.google.android.libraries.navigation.internal.acd.VisualElementTypeBuilder) com.google.android.libraries.navigation.internal.acd.VisualElementTypeMessage.a.q();
                if (!typeBuilder.b.G()) {
                    typeBuilder.x();
                }
                com.google.android.libraries.navigation.internal.acd.VisualElementTypeMessage typeProto = (com.google.android.libraries.navigation.internal.acd.VisualElementTypeMessage) typeBuilder.b;
                typeProto.b |= 8;
                typeProto.d = loggingTypeId;
                com.google.android.libraries.navigation.internal.qv.EntityLogging.f(entityBuilder,
                        (com.google.android.libraries.navigation.internal.acd.VisualElementTypeMessage) typeBuilder.v());
                com.google.android.libraries.navigation.internal.qv.EntityLogging.d(entityBuilder, incidentOverlay.incident.e);
                LiteMessageBuilder modeParamsBuilder = (com.google.android.libraries.navigation.internal.acl.LoggingParamsBuilder) paramsDefault.q();
                LiteMessageBuilder modeMetadataBuilder = (com.google.android.libraries.navigation.internal.acn.LoggingMetadataBuilder) metadataDefault.q();
                LiteMessageBuilder modeBuilder = (com.google.android.libraries.navigation.internal.yt.NavigationModeBuilder) com.google.android.libraries.navigation.internal.yt.NavigationModeMessage.a.q();
                // The mode value depends only on isPreview, the preview flag. It is stored shifted
                // down by one, and the zero guard throws before a negative value could be stored.
                int mode;
                if (isPreview) {
                    mode = com.google.android.libraries.navigation.internal.yt.NavigationModes.c;
                } else {
                    mode = com.google.android.libraries.navigation.internal.yt.NavigationModes.b;
                }
                if (!modeBuilder.b.G()) {
                    modeBuilder.x();
                }
                com.google.android.libraries.navigation.internal.yt.NavigationModeMessage modeProto = (com.google.android.libraries.navigation.internal.yt.NavigationModeMessage) modeBuilder.b;
                int modeValue = mode - 1;
                if (mode == 0) {
                    throw null;
                }
                modeProto.c = modeValue;
                modeProto.b |= 1;
                if (!modeMetadataBuilder.b.G()) {
                    modeMetadataBuilder.x();
                }
                com.google.android.libraries.navigation.internal.acn.LoggingMetadata modeMetadata = (com.google.android.libraries.navigation.internal.acn.LoggingMetadata) modeMetadataBuilder.b;
                com.google.android.libraries.navigation.internal.yt.NavigationModeMessage builtMode = (com.google.android.libraries.navigation.internal.yt.NavigationModeMessage) modeBuilder.v();
                builtMode.getClass();
                modeMetadata.g = builtMode;
                modeMetadata.b |= 0x80000;
                if (!modeParamsBuilder.b.G()) {
                    modeParamsBuilder.x();
                }
                com.google.android.libraries.navigation.internal.acl.LoggingParams modeParams = (com.google.android.libraries.navigation.internal.acl.LoggingParams) modeParamsBuilder.b;
                com.google.android.libraries.navigation.internal.acn.LoggingMetadata builtModeMetadata = (com.google.android.libraries.navigation.internal.acn.LoggingMetadata) modeMetadataBuilder.v();
                builtModeMetadata.getClass();
                modeParams.c = builtModeMetadata;
                modeParams.b |= 1;
                com.google.android.libraries.navigation.internal.qv.EntityLogging.g(entityBuilder,
                        (com.google.android.libraries.navigation.internal.acl.LoggingParams) modeParamsBuilder.v());
                // Road-closed incidents also set entity field h to 1 with presence bit 0x80,
                // whatever their display kind.
                if (isRoadClosed) {
                    if (!entityBuilder.b.G()) {
                        entityBuilder.x();
                    }
                    com.google.android.libraries.navigation.internal.ace.EntityMessage closedEntity = (com.google.android.libraries.navigation.internal.ace.EntityMessage) entityBuilder.b;
                    closedEntity.b |= 0x80;
                    closedEntity.h = 1;
                }
                // Priorities follow creation order. After rebuildMarkers() resets nextPriority,
                // three callouts get 0, 1 and 2, and nextPriority is left at 3 for the decorations.
                int priority = nextPriority;
                if (!entityBuilder.b.G()) {
                    entityBuilder.x();
                }
                com.google.android.libraries.navigation.internal.ace.EntityMessage prioritizedEntity = (com.google.android.libraries.navigation.internal.ace.EntityMessage) entityBuilder.b;
                prioritizedEntity.b |= 0x100;
                prioritizedEntity.i = priority;
                nextPriority++;
                // The click handler is bound to this object and the incident. The placement
                // follows the route key within placementBounds.
                IncidentClickHandler clickHandler = new IncidentClickHandler(this, incidentOverlay);
                com.google.android.libraries.navigation.internal.cs.LabelPlacement placement = com.google.android.libraries.navigation.internal.cs.LabelPlacement.b(routeKey,
                        placementBounds);
                Incident rankedIncident = incidentOverlay.incident;
                boolean showDetails = display.c;
                boolean onRoute = incidentOverlay.currentRoute;
                // The rank comes from the incident, whether details are shown, and whether the
                // RouteIncident was made for the current route. It orders callouts against each
                // other, unlike the decorations' fixed rank 0.
                int rank = com.google.android.libraries.navigation.internal.cs.CalloutTexts.a(rankedIncident, showDetails, onRoute);
                if (newLabeling) {
                    com.google.android.libraries.navigation.internal.pt.NewLabelOptionsBuilder optionsBuilder = com.google.android.libraries.navigation.internal.pt.NewLabelOptions.j();
                    com.google.android.libraries.navigation.internal.ya.Preconditions.checkNotNull(newBuilder);
                    optionsBuilder.d(((com.google.android.libraries.navigation.internal.nt.NewLabelBuilder) newBuilder).d());
                    ((com.google.android.libraries.navigation.internal.pt.PlacedNewLabelOptionsBuilder) optionsBuilder).a = placement;
                    // Callouts use the JAMCIDENTS kind and the CalloutAnchors.b anchor list. The
                    // new path also sets the list's first anchor through e(), and the legacy path
                    // sets no such anchor.
                    optionsBuilder.h(com.google.android.libraries.navigation.internal.pt.LabelOverlayKind.JAMCIDENTS);
                    optionsBuilder.f(rank);
                    ImmutableList anchors = com.google.android.libraries.navigation.internal.cs.CalloutAnchors.b;
                    optionsBuilder.g(anchors);
                    optionsBuilder.e((com.google.android.libraries.navigation.internal.ace.LabelAnchor) anchors.get(0));
                    com.google.android.libraries.navigation.internal.pt.NewLabelOptions options = optionsBuilder.i();
                    com.google.android.libraries.navigation.internal.pt.ShownLabels renderer = overlayRenderer;
                    com.google.android.libraries.navigation.internal.ya.Preconditions.checkNotNull(renderer);
                    overlays.add(new NewLabel(renderer, options, null, clickHandler));
                } else {
                    // On the legacy path the click handler goes on the map entity made from the
                    // legacy builder, as in buildDecoration().
                    com.google.android.libraries.navigation.internal.nu.EntityMaker entityFactory = navigationEngine.T();
                    com.google.android.libraries.navigation.internal.ya.Preconditions.checkNotNull(legacyBuilder);
                    com.google.android.libraries.navigation.internal.ace.EntityMessage entityProto = ((com.google.android.libraries.navigation.internal.nt.LegacyLabelBuilder) legacyBuilder)
                            .e();
                    PointEncoding encoding = PointEncoding.WORLD_ENCODING_LAT_LNG_E7;
                    com.google.android.libraries.navigation.internal.ow.MapEntity entity = ((EntityFactory) entityFactory)
                            .l(entityProto, encoding);
                    entity.o(clickHandler);
                    com.google.android.libraries.navigation.internal.pt.LegacyLabelOptionsBuilder optionsBuilder = com.google.android.libraries.navigation.internal.pt.LegacyLabelOptions.g();
                    optionsBuilder.b(entity);
                    ((com.google.android.libraries.navigation.internal.pt.PlacedLegacyLabelOptionsBuilder) optionsBuilder).a = placement;
                    optionsBuilder.e(com.google.android.libraries.navigation.internal.pt.LabelOverlayKind.JAMCIDENTS);
                    optionsBuilder.c(rank);
                    optionsBuilder.d(com.google.android.libraries.navigation.internal.cs.CalloutAnchors.b);
                    com.google.android.libraries.navigation.internal.pt.LegacyLabelOptions options = optionsBuilder.f();
                    com.google.android.libraries.navigation.internal.pt.LegacyLabels host = navigationEngine.b();
                    overlays.add(new com.google.android.libraries.navigation.internal.pt.LegacyLabel(host, options));
                }
            }
        }
        return overlays.build();
    }

    /**
     * Returns a list holding directionsOverlayModel, or an empty list when the constructor saw no
     * overlays.
     */
    public final ImmutableList directionsOverlays() {
        ImmutableListBuilder result = new ImmutableListBuilder();
        com.google.android.libraries.navigation.internal.oc.DirectionsOverlay directionsOverlay = directionsOverlayModel;
        if (directionsOverlay != null) {
            result.add(directionsOverlay);
        }
        return result.build();
    }

    /**
     * Rebuilds all markers from scratch. nextPriority is reset first so priorities restart at 0,
     * and the old markers are cleared before new ones are made.
     */
    public final void rebuildMarkers() {
        nextPriority = 0;
        clearMarkers();
        // Callouts are built only for shownRouteKeys, which was fixed at construction. Rebuilding
        // therefore does not reconsider the zoom or preview state.
        incidentMarkers = buildIncidentCallouts(shownRouteKeys);
        // Incident callouts are grouped together at priority 3. The decorations in
        // decorationMarkers get their own group in groupDecorations().
        groupMarkers(incidentMarkers, 3);
        com.google.android.libraries.navigation.internal.acv.TravelMode travelMode = routeTravelMode;
        ImmutableMap decorations;
        // Bicycle and walk get decorations only when their setting showBicycleDecorations or
        // showWalkDecorations is on; with the setting off they fall through to the branch below and
        // return early. In preview nothing is decorated for them, and the incidents built above
        // remain.
        if (travelMode == com.google.android.libraries.navigation.internal.acv.TravelMode.BICYCLE && showBicycleDecorations
                || travelMode == com.google.android.libraries.navigation.internal.acv.TravelMode.WALK && showWalkDecorations) {
            if (isPreview) {
                return;
            }
            // For walk, the advancePriority flag is showWalkDecorations itself, which is true here,
            // so nextPriority advances per decoration. For bicycle, it advances only when
            // showWalkDecorations is also on.
            decorations = buildDecorations(new BikeWalkDisplayFilter(), true, new BikeWalkLabelFilter(), new BikeWalkExpandFilter(), true, showWalkDecorations, false);
            decorationMarkers = decorations;
        } else {
            com.google.android.libraries.navigation.internal.acv.TravelMode drive = com.google.android.libraries.navigation.internal.acv.TravelMode.DRIVE;
            if (travelMode == drive) {
                // Drive decorations use priority 0 and never advance nextPriority, and no expand
                // filter is passed.
                decorations = buildDecorations(new DriveDisplayFilter(), true, new DriveLabelFilter(), null, false, false, false);
                decorationMarkers = decorations;
            } else {
                // Only TWO_WHEELER reaches the build below. Any other mode returns without
                // grouping, leaving decorationMarkers empty from clearMarkers().
                if (travelMode != drive && travelMode != com.google.android.libraries.navigation.internal.acv.TravelMode.TWO_WHEELER) {
                    return;
                }
                // Two-wheeler decorations pass false for trafficIncident, so unlike bicycle, walk
                // and drive they are built even when this is not the current route. The filters
                // receive this object, and priorities are both used and advanced.
                decorationMarkers = buildDecorations(new TwoWheelerDisplayFilter(this), false, new TwoWheelerLabelFilter(this), new TwoWheelerExpandFilter(this), true, true, false);
            }
        }
        // Reached only after decorationMarkers has been rebuilt for bicycle, walk, drive or
        // two-wheeler.
        groupDecorations();
    }

}
