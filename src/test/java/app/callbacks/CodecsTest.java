/*
 * Round-trips values through three StandardCodec subclasses and checks the tag byte each custom
 * type is written with. Custom types take consecutive tags from 128, while standard values such as
 * null, numbers, strings, maps and byte arrays pass through to the base codec. Hand-built messages
 * (a tag byte, then a payload encoded as a standard value) check how decoding handles shapes the
 * encoder never writes, and one codec given another codec's tag rejects it.
 */
package app.callbacks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import codec.StandardCodec;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class CodecsTest {
    private static final LatLng POINT = new LatLng(1.0, 2.0);
    private static final RouteSegmentDto SEGMENT =
            new RouteSegmentDto(POINT, 3.0, 4.0, 5L, Arrays.asList("g", 1), 6L, 7.0, true, false);

    /** Encodes each value, checks its tag byte, and decodes it back to an equal value of its type. */
    private static void assertRoundTrips(StandardCodec codec, int firstTag, List<Object> values) {
        // Tags are positional: value i must come out as firstTag + i, so the lists below follow
        // each codec's tag table, and a type inserted into a table shifts every later expected
        // tag.
        for (int i = 0; i < values.size(); i++) {
            ByteBuffer message = codec.encodeMessage(values.get(i));
            // The mask turns the signed byte back into 0..255, since tag 128 would otherwise read
            // as -128; the value's toString labels a failing check.
            assertEquals(values.get(i).toString(), firstTag + i, message.get(0) & 0xff);
            assertEquals(values.get(i), codec.decodeMessage(message));
        }
    }

    private static ByteBuffer message(int tag, Object payload) {
        ByteBuffer body = NavigationCodec.INSTANCE.encodeMessage(payload);
        // One extra byte holds the tag in front of the encoded payload, and flip rewinds to
        // position 0 so the decoder reads the tag first.
        ByteBuffer message = ByteBuffer.allocate(body.remaining() + 1).put((byte) tag).put(body);
        message.flip();
        return message;
    }

    @Test
    public void navigationCodecWritesEachTypeWithItsTagAndReadsItBack() {
        LatLngDto home = new LatLngDto(1.5, 2.5);
        CircleDto circle = new CircleDto(1.0, 2.0, 3.0);
        BoundsDto bounds = new BoundsDto(1.0, 2.0, 3.0, 4.0);
        TravelModeDto mode = new TravelModeDto("driving");
        WaypointListDto waypoints = new WaypointListDto(Arrays.asList(home, null));
        // This run covers tags 128 to 134, with POINT last at 134; none of these values encodes to
        // 135.
        assertRoundTrips(NavigationCodec.INSTANCE, 128, Arrays.asList(
                new WrappedValue(5.0, POINT, 10.0, 20.0), new StepPair("s", SEGMENT), SEGMENT,
                new LatLngInfoDto("l", null, 2.0, 3.0), new MarkerDto("m1", "Home", home), new PolygonDto(POINT, POINT),
                POINT));
        // Twelve values at tags 136 to 147; RouteLegDto lands at 140, the tag used below with a
        // bad status code.
        assertRoundTrips(NavigationCodec.INSTANCE, 136, Arrays.asList(
                new PageStats(1L, 2L, 3L, 4L), home, new PolylineDto("p", circle), circle,
                new RouteLegDto(RouteStatus.NOT_FOUND, null), new StepDto("turn", bounds),
                new LatLngListDto(Arrays.asList(home)), bounds, new TripDto("t", mode), mode,
                new RouteDto(9.0, waypoints), waypoints));
    }

    @Test
    public void navigationCodecLeavesStandardValuesToTheBase() {
        Map<Object, Object> map = new LinkedHashMap<>();
        map.put("k", 1L);
        // Integer 7 and Long 8L must each come back as their own boxed type, because List.equals
        // compares elements with equals.
        List<Object> values = Arrays.asList(null, true, false, 7, 8L, 1.5, "s", map, Collections.emptyList());
        assertEquals(values, NavigationCodec.INSTANCE.decodeMessage(NavigationCodec.INSTANCE.encodeMessage(values)));
        byte[] bytes = {1, 2};
        // byte[] uses identity equals, so the array is compared by content instead.
        assertArrayEquals(bytes, (byte[]) NavigationCodec.INSTANCE.decodeMessage(NavigationCodec.INSTANCE.encodeMessage(bytes)));
    }

    @Test
    public void navigationCodecReadsWhatTheDartSideMaySend() {
        // 135 reads as LatLng too; a payload that is not a list decodes as null.
        assertEquals(POINT, NavigationCodec.INSTANCE.decodeMessage(message(135, Arrays.asList(1.0, 2.0))));
        assertNull(NavigationCodec.INSTANCE.decodeMessage(message(128, "x")));
        // An Int start time widens to Long.
        List<Object> fields = Arrays.asList(Arrays.asList(1.0, 2.0), 3.0, 4.0, 42, Collections.emptyList(), 6L, 7.0, true, false);
        // Tag 130 is RouteSegmentDto, and its payload lists the constructor arguments in the same
        // order as SEGMENT, with the point nested as a two-double list.
        assertEquals(42L, ((RouteSegmentDto) NavigationCodec.INSTANCE.decodeMessage(message(130, fields))).getStartTime());
        // A route status code that no status has fails.
        assertThrows(NullPointerException.class, () -> NavigationCodec.INSTANCE.decodeMessage(message(140, Arrays.asList(99, null))));
    }

    @Test
    public void pointCodecHasItsOwnTagTable() {
        // PointCodec numbers its own two types from 128, so LatLng is 129 here but 134 in
        // NavigationCodec.
        assertRoundTrips(PointCodec.INSTANCE, 128, Arrays.asList(new WrappedValue(5.0, POINT, 10.0, 20.0), POINT));
        // NavigationCodec's LatLng tag is unknown to PointCodec, so the base refuses it.
        assertThrows(IllegalArgumentException.class,
                () -> PointCodec.INSTANCE.decodeMessage(NavigationCodec.INSTANCE.encodeMessage(POINT)));
    }

    @Test
    public void navigationMessageCodecWritesEachTypeWithItsTagAndReadsItBack() {
        RoadStretch stretch = new RoadStretch(1, 2);
        StyledLabel label = new StyledLabel("stop", LabelStyle.BOLD);
        assertRoundTrips(NavigationMessageCodec.INSTANCE, 128, Arrays.asList(
                new ListEncodable(Arrays.asList(1.0, 2.0), new TripFlags(true, null, false), new RouteLeg(5.0, null), label),
                new LatLng(3.0, 4.0)));
        assertRoundTrips(NavigationMessageCodec.INSTANCE, 131, Arrays.asList(
                new SegmentStyle(true, false, null), new TripFlags(true, null, false), new Offset(1.0, 2.0),
                new RouteLeg(1.0, 2.0)));
        // RoadStretch stands alone at 136; these runs leave out tags 130, 135 and 137.
        assertRoundTrips(NavigationMessageCodec.INSTANCE, 136, Arrays.asList(stretch));
        // StyledLabel, nested inside ListEncodable above, also appears on its own here at 140.
        assertRoundTrips(NavigationMessageCodec.INSTANCE, 138, Arrays.asList(
                new TrafficSegment(TrafficLevel.SLOW, Arrays.asList(stretch)), new SegmentSpan(TrafficLevel.JAMMED, 1, null),
                label, new TrafficLabel("jam"), new Bearing(90.0), new Position3D(1.0, 2.0, 3.0)));
        // The payload is a plain string, not a list, so this codec also decodes tag 128 to null.
        assertNull(NavigationMessageCodec.INSTANCE.decodeMessage(message(128, "x")));
    }
}
