/*
 * Robolectric tests that start MainActivity, hand it a route through showRoute, and inspect the
 * overlays and labels it builds. setUp creates one route whose map data has a single path segment
 * and two traffic polylines. It also creates three incidents that differ in delay, segment id and
 * route id, and registers one decoration style under key 0. A call to showRoute with a null route
 * tears everything down, and several tests check that state afterwards. The newLabeling flag on
 * the activity switches the builders between NewLabel and LegacyLabel output.
 */
package com.google.android.libraries.navigation.internal.br;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.start.MainActivity;

import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import com.google.android.libraries.navigation.internal.ace.LabelAnchor;
import com.google.android.libraries.navigation.internal.ace.EntityMessage;
import com.google.android.libraries.navigation.internal.ace.EntityStyle;
import com.google.android.libraries.navigation.internal.ace.EntityLabel;
import com.google.android.libraries.navigation.internal.aco.Incident;
import com.google.android.libraries.navigation.internal.aco.TrafficIncident;
import com.google.android.libraries.navigation.internal.acv.TravelMode;
import com.google.android.libraries.navigation.internal.aef.TrafficPolyline;
import com.google.android.libraries.navigation.internal.bs.StopSegment;
import com.google.android.libraries.navigation.internal.bs.MapRouteData;
import com.google.android.libraries.navigation.internal.bs.Route;
import com.google.android.libraries.navigation.internal.bs.PathSegments;
import com.google.android.libraries.navigation.internal.bs.RouteLeg;
import com.google.android.libraries.navigation.internal.cs.RouteKey;
import com.google.android.libraries.navigation.internal.cy.DecorationStyle;
import com.google.android.libraries.navigation.internal.cy.LabelClickHandler;
import com.google.android.libraries.navigation.internal.nu.Marker;
import com.google.android.libraries.navigation.internal.oc.RouteOverlay;
import com.google.android.libraries.navigation.internal.ow.MapEntity;
import com.google.android.libraries.navigation.internal.ow.EntityFactory;
import com.google.android.libraries.navigation.internal.pt.LabelOverlayKind;
import com.google.android.libraries.navigation.internal.pt.NewLabel;
import com.google.android.libraries.navigation.internal.pt.LabelOverlay;
import com.google.android.libraries.navigation.internal.yc.ImmutableList;
import com.google.android.libraries.navigation.internal.yc.ImmutableSetBuilder;
import com.google.android.libraries.navigation.internal.yc.RegularImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The route overlays that the start builds for a route with incidents of 30 s and 120 s and a stop segment. */
@RunWith(RobolectricTestRunner.class)
public class RouteOverlaysTest {
    private MainActivity activity;
    /**
     * This polyline is the only entry in PathSegments, and it is also the RouteKey that kept
     * incidents are filed under.
     */
    private final Polyline segment = line(0, 0, 100, 0, 200, 0);
    private final Route route = new Route(RegularImmutableList.EMPTY);
    private final TrafficPolyline jam = traffic(1);
    private final TrafficPolyline slowdown = traffic(0);
    /**
     * The 30 s incident is filtered out for its short delay, even though it shares segment 0 and
     * the 120 s crash.
     */
    private final Incident shortDelay = incident(30, 0, "Slow", 1);
    private final Incident crash = incident(120, 0, "Crash", 2);
    /**
     * Segment id 5 has no entry in the one-item PathSegments list, so this incident is skipped.
     * Its route id 3 still reaches the directions overlay.
     */
    private final Incident offRoute = incident(120, 5, "Far", 3);
    private MapRouteData data;
    private List<Incident> incidents;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        route.k = line(0, 0, 100, 0, 200, 0, 300, 0);
        route.j = ImmutableList.of(new RouteLeg(0, ImmutableList.of(new StopSegment(line(200, 0, 300, 0)))));
        // The map data holds the single path segment and both traffic polylines, jam first.
        data = new MapRouteData(route, new PathSegments(List.of(segment)), List.of(jam, slowdown), true);
        incidents = List.of(shortDelay, crash, offRoute);
        // A decoration with both DISPLAY and LABEL flags, which the tests expect to produce a
        // second label next to a callout.
        activity.decorations.put(0, List.of(decoration(DecorationStyle.DISPLAY | DecorationStyle.LABEL, "toll")));
    }

    @Test
    public void buildsIncidentTrafficAndDirectionsOverlays() {
        // Arguments after the incidents: not in preview, zoom 15. The preview call later uses true
        // and 5.
        activity.showRoute(data, incidents, false, 15);
        RouteOverlays overlays = activity.routeOverlays;

        // The 30 s incident is dropped, the one without a path segment skipped.
        assertEquals(1, overlays.incidentsByRouteKey.size());
        // Incidents are keyed by the RouteKey of their path segment, and the crash is the only one
        // left.
        RouteIncident kept = (RouteIncident) overlays.incidentsByRouteKey.get(new RouteKey(segment));
        assertSame(crash, kept.incident);
        assertEquals(120, kept.delay.c);
        // The kept entry holds the crash's own route ids, just {2}.
        assertEquals(Set.of(2L), kept.routeIds);
        // Outside preview, every kept key is also shown.
        assertEquals(overlays.incidentsByRouteKey.keySet(), overlays.shownRouteKeys);
        // The directions overlay covers the routes of every incident.
        assertEquals(1, overlays.directionsOverlays().size());
        // The directions overlay key joins route ids 1, 2 and 3, so it includes the incidents
        // dropped above.
        assertEquals(new RouteKey(Set.of(1L, 2L, 3L)),
                ((com.google.android.libraries.navigation.internal.oc.DirectionsOverlay) overlays.directionsOverlays().get(0)).a);
        // Traffic polylines except the jam, one overlay per polyline and stop segment.
        assertEquals(List.of(slowdown), overlays.trafficOverlays.d);
        assertEquals(1, overlays.trafficOverlays.e.size());
        // Two overlays: one for the kept traffic polyline and one for the leg's stop segment.
        assertEquals(2, overlays.trafficOverlays.c.size());

        // In preview at a far zoom, no incident passes the filter.
        activity.showRoute(data, incidents, true, 5);
        assertTrue(activity.routeOverlays.shownRouteKeys.isEmpty());
        // With no incidents, both the incident map and the directions overlays end up empty.
        activity.showRoute(data, List.of(), false, 15);
        assertTrue(activity.routeOverlays.incidentsByRouteKey.isEmpty());
        assertTrue(activity.routeOverlays.directionsOverlays().isEmpty());
    }

    @Test
    public void showsEachRouteTheGuidanceServiceTakes() {
        Route taken = new Route(RegularImmutableList.EMPTY);
        // A RouteAdopter built on the activity's guidance service gets the route, and idling the
        // main looper delivers it to the activity.
        new com.google.android.libraries.navigation.internal.sa.RouteAdopter(activity.guidance.service).a(taken);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(taken, activity.routeOverlays.route);
        assertEquals(1, activity.labels.a.size());
    }

    @Test
    public void rebuildsCalloutsAndDecorations() {
        activity.showRoute(data, incidents, false, 15);
        RouteOverlays overlays = activity.routeOverlays;

        // Only the crash gets a callout.
        assertEquals(1, overlays.incidentMarkers.size());
        NewLabel callout = (NewLabel) overlays.incidentMarkers.get(0);
        assertEquals(LabelOverlayKind.JAMCIDENTS, callout.b.f);
        assertEquals(0, callout.b.d);
        assertEquals(3, callout.d.b);
        EntityMessage entity = (EntityMessage) callout.b.a;
        assertEquals(0, entity.i);
        // The callout text is the title, then the delay: 120 s shown as +2 min.
        assertEquals("Crash\n+2 min", entity.c.b.get(0).c);
        // Invoking the callout's click handler makes the crash the activity's selection.
        callout.c.a();
        assertSame(crash, activity.selection.a);
        // The drive decoration is shown beside the callout, in a group of its own.
        assertEquals(2, activity.labels.a.size());
        // The label that is not the callout is the drive decoration.
        NewLabel decoration = (NewLabel) activity.labels.a.stream().filter(label -> label != callout).findFirst().get();
        assertEquals(1, decoration.d.b);
        assertEquals(LabelOverlayKind.POLYLINE_DECORATION, decoration.b.f);

        // Walking without its setting gets the callout only.
        route.h = TravelMode.WALK;
        activity.showRoute(data, incidents, false, 15);
        assertEquals(1, activity.labels.a.size());
        assertEquals(1, activity.routeOverlays.incidentMarkers.size());
    }

    @Test
    public void showsADriveDecorationWithoutTheLabelFlag() {
        // A style with DISPLAY but no LABEL still yields a decoration label, but that label has no
        // click handler.
        activity.decorations.put(0, List.of(decoration(DecorationStyle.DISPLAY, "ferry")));
        activity.showRoute(data, List.of(), false, 15);

        NewLabel decoration = (NewLabel) activity.labels.a.iterator().next();
        assertEquals(LabelOverlayKind.POLYLINE_DECORATION, decoration.b.f);
        assertEquals(0, ((EntityMessage) decoration.b.a).i);
        assertEquals(1, decoration.d.b);
        assertNull(decoration.c);
    }

    @Test
    public void mapFramesRebuildTheRouteLabelsUntilTheRouteGoes() {
        // The surface must be created and sized before onDrawFrame produces labels.
        activity.mapFrames.onSurfaceCreated(null, null);
        activity.mapFrames.onSurfaceChanged(null, 1080, 1920);
        activity.showRoute(data, incidents, false, 15);
        RouteOverlays overlays = activity.routeOverlays;
        // The labels are emptied so that any label after the next frame must come from the frame's
        // rebuild.
        activity.labels.a.clear();

        // One frame rebuilds both the callout and the decoration.
        activity.mapFrames.onDrawFrame(null);
        assertEquals(2, activity.labels.a.size());

        // Removing the route drops the marker refresher, so later frames add nothing.
        activity.showRoute(null, null, false, 0);
        assertNull(overlays.markerRefresher);
        activity.mapFrames.onDrawFrame(null);
        assertTrue(activity.labels.a.isEmpty());
    }

    @Test
    public void calloutsFollowDisplayRulesAndRouteProblems() {
        // Two 120 s incidents, each changed after construction, each end up with no callout.
        Incident hidden = incident(120, 0, "Hidden", 4);
        ((TrafficIncident) hidden.d).k = new com.google.android.libraries.navigation.internal.aco.TrafficDisplay();
        ((TrafficIncident) hidden.d).k.c = 3;
        Incident noCallout = incident(120, 0, "Quiet", 5);
        noCallout.b = 0;
        activity.showRoute(data, List.of(hidden), false, 15);
        assertTrue(activity.routeOverlays.incidentMarkers.isEmpty());
        activity.showRoute(data, List.of(noCallout), false, 15);
        assertTrue(activity.routeOverlays.incidentMarkers.isEmpty());

        // A road closure on the route, shown by the legacy labelling: title and description, clickable.
        com.google.android.libraries.navigation.internal.aco.RouteProblem problem = new com.google.android.libraries.navigation.internal.aco.RouteProblem();
        problem.b = "Closed";
        problem.c = new com.google.android.libraries.navigation.internal.aco.ProblemLocation();
        problem.e = new com.google.android.libraries.navigation.internal.aco.ProblemDetails();
        problem.e.d = new com.google.android.libraries.navigation.internal.aco.ProblemDescriptor();
        problem.e.d.c = "Bridge works";
        Incident closure = incident(0, 0, "", 6);
        closure.c = 30;
        closure.d = problem;
        closure.g = com.google.android.libraries.navigation.internal.aco.ProblemType.ON_ROUTE_PROBLEM.c;
        closure.u = com.google.android.libraries.navigation.internal.aco.IncidentType.INCIDENT_ROAD_CLOSED.c;
        // Turning newLabeling off makes the callout a LegacyLabel wrapping a MapEntity.
        activity.newLabeling = false;
        activity.showRoute(data, List.of(closure), false, 15);

        MapEntity shown = ((com.google.android.libraries.navigation.internal.pt.LegacyLabel) activity.routeOverlays.incidentMarkers.get(0)).b.a;
        // The legacy callout text joins the problem's title and its description with a newline.
        assertEquals("Closed\nBridge works", shown.a.c.b.get(0).c);
        assertEquals(1, shown.a.h);
        // The entity's click handler selects the closure incident.
        shown.b.a();
        assertSame(closure, activity.selection.a);
    }

    @Test
    public void tearsOverlaysDown() {
        activity.showRoute(data, incidents, false, 15);
        RouteOverlays overlays = activity.routeOverlays;
        // The traffic overlays are copied first, because teardown empties the overlays' own list.
        List<RouteOverlay> routeOverlays = new ArrayList<>(overlays.trafficOverlays.c);
        EntityFactory entities = (EntityFactory) activity.mapParts.c;
        assertEquals(1, entities.a.size());
        // One marker is registered in both activity marker collections and in registeredMarkers,
        // so teardown has to clear it from all three.
        Marker marker = new Marker();
        activity.markers.a.add(marker);
        activity.markers.b.add(marker);
        overlays.registeredMarkers = ImmutableList.of(marker);

        // A null route tears down labels, callouts, traffic overlays, map entities and markers.
        activity.showRoute(null, null, false, 0);

        assertTrue(activity.labels.a.isEmpty());
        assertTrue(overlays.incidentMarkers.isEmpty());
        assertTrue(overlays.trafficOverlays.c.isEmpty());
        assertTrue(overlays.trafficOverlays.b.isEmpty());
        assertTrue(routeOverlays.stream().allMatch(overlay -> overlay.c));
        assertTrue(entities.a.isEmpty());
        assertTrue(activity.markers.a.isEmpty());
        assertTrue(activity.markers.b.isEmpty());
        assertTrue(overlays.registeredMarkers.isEmpty());
        // Calling tearDown again on already-empty overlays leaves the labels empty.
        overlays.tearDown();
        assertTrue(activity.labels.a.isEmpty());
    }

    @Test
    public void buildsOnePolylineDecoration() {
        activity.showRoute(data, List.of(), false, 15);
        Polyline along = line(0, 0, 50, 0);
        LabelClickHandler click = () -> { };

        // Builds one decoration directly, with subtitle "3 km", name "Bridge", priority value 4,
        // the EXPANDED kind and a click handler.
        NewLabel label = (NewLabel) activity.routeOverlays.buildDecoration(new EntityStyle(1), new EntityStyle(2), new EntityStyle(3), null, "3 km", false, "Bridge", along, 4,
                null, LabelOverlayKind.POLYLINE_DECORATION_EXPANDED, click, null, null, null);

        assertEquals(0, label.b.d);
        assertEquals(LabelOverlayKind.POLYLINE_DECORATION_EXPANDED, label.b.f);
        // Anchor candidates come in this order, and the first one, BOTTOM_RIGHT, is the one the
        // entity uses.
        assertEquals(List.of(LabelAnchor.BOTTOM_RIGHT, LabelAnchor.BOTTOM_LEFT, LabelAnchor.TOP_RIGHT, LabelAnchor.TOP_LEFT), label.b.e);
        assertSame(along, ((com.google.android.libraries.navigation.internal.cs.PolylineTarget) label.b.b.a).a);
        assertSame(click, label.c);
        EntityMessage entity = (EntityMessage) label.b.a;
        assertEquals(4, entity.i);
        assertEquals(LabelAnchor.BOTTOM_RIGHT.j, entity.e.d);
        // The first text line is empty and the subtitle follows it indented by two spaces.
        assertEquals(List.of("", "  3 km"), List.of(entity.c.b.get(0).c, entity.c.b.get(1).c));
        EntityLabel name = (EntityLabel) entity.A.getStored(com.google.android.libraries.navigation.internal.ace.AreaTaskExtensions.T.d);
        assertEquals("Bridge", name.c);
        assertTrue(name.d);

        // The legacy labelling makes a shown entity that takes the click.
        activity.newLabeling = false;
        activity.showRoute(data, List.of(), false, 15);
        // With legacy labelling, the decoration wraps a MapEntity that takes the click and is
        // added to the activity's entity factory.
        LabelOverlay legacy = activity.routeOverlays.buildDecoration(new EntityStyle(1), new EntityStyle(2), new EntityStyle(3), null, null, false, null, along, 0, null,
                LabelOverlayKind.POLYLINE_DECORATION, click, null, null, null);
        MapEntity shown = ((com.google.android.libraries.navigation.internal.pt.LegacyLabel) legacy).b.a;
        assertTrue(shown.c);
        assertSame(click, shown.b);
        assertTrue(((EntityFactory) activity.mapParts.c).b.contains(shown));
        assertFalse(activity.mapParts.d.a.isEmpty());
    }

    /**
     * Gives the feature, display and icon names the same string, and the marker, extrusion and
     * road styles three different style values.
     */
    private static DecorationStyle decoration(int flags, String name) {
        DecorationStyle style = new DecorationStyle();
        style.flags = flags;
        style.featureName = name;
        style.displayName = name;
        style.iconName = name;
        style.length = 1;
        style.markerStyle = new EntityStyle(1);
        style.extrusionStyle = new EntityStyle(2);
        style.roadStyle = new EntityStyle(3);
        return style;
    }

    private static Polyline line(int... coords) {
        // Coordinates are flat x, y pairs, so line(0, 0, 50, 0) is a single 50-unit horizontal
        // span. The other arguments are zero.
        return new Polyline(coords, 0, 0, 0, 0f);
    }

    private static TrafficPolyline traffic(int kind) {
        TrafficPolyline polyline = new TrafficPolyline();
        polyline.d = kind;
        return polyline;
    }

    /**
     * Wraps a traffic incident with the given title, delay in seconds and segment id into an
     * Incident tied to a single route id.
     */
    private static Incident incident(int delaySeconds, int segmentId, String title, long routeId) {
        TrafficIncident traffic = new TrafficIncident();
        traffic.c = title;
        traffic.d = new com.google.android.libraries.navigation.internal.zp.DurationMessage();
        traffic.d.c = delaySeconds;
        traffic.i = new com.google.android.libraries.navigation.internal.aco.TrafficLocation();
        traffic.i.c = segmentId;
        Incident incident = new Incident();
        incident.c = 22;
        incident.d = traffic;
        incident.b = 0x20000;
        incident.e = title;
        incident.w = new ImmutableSetBuilder<Long>().addAll(List.of(routeId)).build();
        return incident;
    }
}
