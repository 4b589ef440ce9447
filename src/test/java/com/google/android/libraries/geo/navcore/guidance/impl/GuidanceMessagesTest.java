/*
 * Checks the guidance messages through their dispatch method a(n, arg), which answers by number.
 * For n = 1 it yields the byte 1; for 2 and 8 it yields null; 3 gives the raw message info; 4
 * gives a new instance; 6 gives the default instance; and 7 gives a parser cached across calls.
 * H(5) gives a builder. Builders are filled by writing fields on their b message directly, built
 * with v, copied with x before further writes, and merged with z, which takes only the fields set
 * in the source. The verifiers are checked against accepted and rejected numbers, and
 * GuidanceMessageBuilder picks its message class from a kind number.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.gmm.location.navigation.GuidanceMessageBuilder;
import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;
import com.google.android.libraries.navigation.internal.adh.DefaultInstanceParser;
import com.google.android.libraries.navigation.internal.adh.LiteMessage;
import com.google.android.libraries.navigation.internal.adh.RawMessageInfo;

import org.junit.Test;

public class GuidanceMessagesTest {
    /**
     * One default instance of each message type; the loop in the first test runs the same checks
     * on each of them.
     */
    private static final LiteMessage[] DEFAULTS = {
            GuidanceStateMessage.DEFAULT_INSTANCE, GuidanceInfoMessage.DEFAULT_INSTANCE,
            GuidanceLaneMessage.DEFAULT_INSTANCE, GuidanceStatusMessage.DEFAULT_INSTANCE,
            GuidanceTimingMessage.DEFAULT_INSTANCE, GuidanceRouteMessage.DEFAULT_INSTANCE,
            GuidanceSignalMessage.DEFAULT_INSTANCE, GuidanceHintMessage.DEFAULT_INSTANCE,
            GuidanceAlertMessage.DEFAULT_INSTANCE,
    };

    @Test
    public void eachMessageAnswersItsMethodsWithItsOwnDefaultBuilderAndParser() {
        for (LiteMessage message : DEFAULTS) {
            assertEquals((byte) 1, message.a(1, null));
            assertNull(message.a(2, null));
            assertSame(message, ((RawMessageInfo) message.a(3, null)).a);
            LiteMessage fresh = (LiteMessage) message.a(4, null);
            assertNotSame(message, fresh);
            assertEquals(message, fresh);
            // The new instance answers G with true and the shared default answers false.
            assertTrue(fresh.G());
            assertFalse(message.G());
            LiteMessageBuilder builder = (LiteMessageBuilder) message.H(5);
            assertSame(message.getClass(), builder.b.getClass());
            assertSame(message, message.a(6, null));
            // Two calls return the same parser object, and that parser holds this default
            // instance.
            assertSame(message.a(7, null), message.a(7, null));
            assertSame(message, ((DefaultInstanceParser) message.a(7, null)).a);
            assertNull(message.a(8, null));
        }
        // For the lane message, the info's object array ends with GuidanceModeVerifier.INSTANCE.
        assertEquals("", ((RawMessageInfo) GuidanceLaneMessage.DEFAULT_INSTANCE.a(3, null)).b);
        assertArrayEquals(new Object[] {"", "", GuidanceModeVerifier.INSTANCE},
                ((RawMessageInfo) GuidanceLaneMessage.DEFAULT_INSTANCE.a(3, null)).c);
        // The status message gives its own builder type, while the alert message gives the shared
        // GuidanceMessageBuilder.
        assertTrue(GuidanceStatusMessage.DEFAULT_INSTANCE.H(5) instanceof GuidanceStatusBuilder);
        assertTrue(GuidanceAlertMessage.DEFAULT_INSTANCE.H(5) instanceof GuidanceMessageBuilder);
    }

    @Test
    public void builderSetsFieldsThatReadBackAndCopiesOnWriteAfterBuild() {
        GuidanceLaneBuilder builder = (GuidanceLaneBuilder) GuidanceLaneMessage.DEFAULT_INSTANCE.H(5);
        ((GuidanceLaneMessage) builder.b).startIndex_ = 2;
        ((GuidanceLaneMessage) builder.b).endIndex_ = 5;
        // v builds the message, which answers G with false. The default instance keeps startIndex
        // 0, so the builder wrote to a message of its own.
        GuidanceLaneMessage built = (GuidanceLaneMessage) builder.v();
        assertEquals(2, built.startIndex_);
        assertEquals(5, built.endIndex_);
        assertFalse(built.G());
        assertEquals(0, GuidanceLaneMessage.DEFAULT_INSTANCE.startIndex_);

        // x gives the builder its own copy before the next write, so setting endIndex to 9 leaves
        // the built message at 5 while the builder keeps startIndex 2.
        builder.x();
        ((GuidanceLaneMessage) builder.b).endIndex_ = 9;
        assertEquals(5, built.endIndex_);
        assertEquals(2, ((GuidanceLaneMessage) builder.b).startIndex_);

        GuidanceLaneBuilder same = new GuidanceLaneBuilder();
        // Merging the built message into an empty builder reproduces it with the same hash. The
        // first builder, now holding endIndex 9, builds an unequal message.
        same.z(built);
        assertEquals(built, same.v());
        assertEquals(built.hashCode(), same.b.hashCode());
        assertNotEquals(built, builder.v());
    }

    @Test
    public void mergeTakesOnlyTheFieldsThatAreSet() {
        GuidanceStateBuilder state = new GuidanceStateBuilder();
        ((GuidanceStateMessage) state.b).kind_ = 2;
        ((GuidanceStateMessage) state.b).payload_ = GuidanceLaneMessage.DEFAULT_INSTANCE;
        GuidanceInfoBuilder info = new GuidanceInfoBuilder();
        GuidanceRouteDetails details = new GuidanceRouteDetails();
        ((GuidanceInfoMessage) info.b).route_ = details;
        ((GuidanceInfoMessage) info.b).level_ = 4;
        GuidanceInfoMessage first = (GuidanceInfoMessage) info.v();

        GuidanceInfoBuilder levelOnly = new GuidanceInfoBuilder();
        ((GuidanceInfoMessage) levelOnly.b).level_ = 7;
        // Merging a message that sets only level changes level to 7 and keeps the same route
        // object; the message built earlier keeps level 4.
        info.z((GuidanceInfoMessage) levelOnly.v());
        GuidanceInfoMessage merged = (GuidanceInfoMessage) info.v();
        assertEquals(7, merged.level_);
        assertSame(details, merged.route_);
        assertEquals(4, first.level_);

        // Merging the default instance changes neither kind nor payload, since it sets no field.
        state.z(GuidanceStateMessage.DEFAULT_INSTANCE);
        assertEquals(2, ((GuidanceStateMessage) state.b).kind_);
        assertSame(GuidanceLaneMessage.DEFAULT_INSTANCE, ((GuidanceStateMessage) state.b).payload_);
    }

    @Test
    public void verifiersAcceptOnlyTheirNumbersAndTheSharedBuilderOnlyItsKinds() {
        // The mode verifier accepts 0 and 2 and rejects 3 and -1; the status verifier accepts 1
        // and 4 but rejects 2 and 5.
        assertTrue(GuidanceModeVerifier.INSTANCE.isValid(0));
        assertTrue(GuidanceModeVerifier.INSTANCE.isValid(2));
        assertFalse(GuidanceModeVerifier.INSTANCE.isValid(3));
        assertFalse(GuidanceModeVerifier.INSTANCE.isValid(-1));
        assertTrue(GuidanceStatusVerifier.INSTANCE.isValid(1));
        assertFalse(GuidanceStatusVerifier.INSTANCE.isValid(2));
        assertTrue(GuidanceStatusVerifier.INSTANCE.isValid(4));
        assertFalse(GuidanceStatusVerifier.INSTANCE.isValid(5));

        // Kind 3 gives a timing message and kind 7 a hint message; kind 8 throws
        // IllegalArgumentException.
        assertTrue(new GuidanceMessageBuilder(3).b instanceof GuidanceTimingMessage);
        assertTrue(new GuidanceMessageBuilder(7).b instanceof GuidanceHintMessage);
        assertThrows(IllegalArgumentException.class, () -> new GuidanceMessageBuilder(8));
    }
}
