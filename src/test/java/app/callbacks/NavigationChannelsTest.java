package app.callbacks;

import static org.junit.Assert.assertEquals;

import app.checks.Checks;
import app.core.Empty;
import app.results.Results;
import app.start.MainActivity;

import codec.StandardCodec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.LazyKt;
import kotlin.Triple;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dart.DartChannel;

@RunWith(RobolectricTestRunner.class)
public class NavigationChannelsTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final DartChannel messenger = activity.engine.dart;

    /** The Dart side sends a query to the navigation host API and decodes the reply. */
    private Object query(String channel, Object pageId) {
        AtomicReference<Object> answer = new AtomicReference<>("no reply");
        messenger.sendFromDart(channel, NavigationCodec.INSTANCE.encodeMessage(Arrays.asList(pageId)),
                reply -> answer.set(NavigationCodec.INSTANCE.decodeMessage(reply)));
        return answer.get();
    }

    /** Lets the Dart side of {@code channel} decode what it gets into {@code got} and answer {@code reply}. */
    private void dartAnswers(String channel, StandardCodec codec, List<Object> got, Object reply) {
        messenger.dartHandlers.put(channel, (message, callback) -> {
            got.add(codec.decodeMessage(message));
            callback.reply(codec.encodeMessage(reply));
        });
    }

    @Test
    public void pageQueriesFromDartGetTheStatsOrTheQualityOfThePage() {
        activity.pages.getPages().put(7, new Page(0.8, null));
        activity.pages.getPages().put(8, new Page(0.5, LazyKt.lazyOf(new PageStats(1L, 2L, 3L, 4L))));

        assertEquals(Arrays.asList(0.8), query("navigation.docQuality", 7));
        // The stats come back decoded as their own type; missing stats are all zeros.
        assertEquals(Arrays.asList(new PageStats(1L, 2L, 3L, 4L)), query("navigation.pageStats", 8L));
        assertEquals(Arrays.asList(new PageStats(0L, 0L, 0L, 0L)), query("navigation.pageStats", 7));
        // A page the store doesn't hold answers the wrapped error.
        assertEquals(Arrays.asList("NoSuchElementException", "java.util.NoSuchElementException: No page 9", "Cause: null"),
                query("navigation.docQuality", 9));
    }

    @Test
    public void callsIntoDartCarryTheirValuesAndDartsReplyReachesTheTarget() {
        List<Object> got = new ArrayList<>();
        List<Object> outcomes = new ArrayList<>();
        List<Object> points = Arrays.asList(new LatLng(1.0, 2.0), new WrappedValue(5.0, new LatLng(1.0, 2.0), 10.0, 20.0));
        dartAnswers("navigation.points", PointCodec.INSTANCE, got, Collections.emptyList());
        activity.points.send(points, outcomes::add);
        List<Object> messages = Arrays.asList(new Bearing(90.0), new Offset(1.0, 2.0), new LatLng(3.0, 4.0));
        dartAnswers("navigation.messages", NavigationMessageCodec.INSTANCE, got, Arrays.asList("E1", "boom", "d"));
        activity.messages.send(messages, outcomes::add);

        assertEquals(Arrays.asList(points, messages), got);
        // A short reply is success with no value; a full one is the error, reordered.
        assertEquals(Arrays.asList(Empty.VALUE, Results.wrap(new Triple<>("d", "E1", "boom"))), outcomes);

        // With no Dart side to answer, the reply is null: the channel's connection error.
        messenger.dartHandlers.clear();
        activity.points.send(points, outcomes::add);
        assertEquals(Results.wrap(Checks.errorFor("navigation.points")), outcomes.get(2));
    }
}
