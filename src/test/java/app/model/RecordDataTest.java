/*
 * Checks that RecordData survives a Parcel round trip field by field, that its constructor turns
 * an empty label into null, and that it refuses an empty key.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordDataTest {
    /**
     * Every other argument is fixed, so each test varies only the key, the label and the score.
     */
    private static RecordData record(String key, String label, Boolean score) {
        return new RecordData(key, label, "origin", 11L, "source", 6L, 7L, "category", true, false, "detail", 14L, 15,
                true, false, "tag", score, 22L, Arrays.asList("a", "b"), "title", "subject", "summary", true, 29L, 30,
                "note", 32, 34L, "host", "path", 37L, 38);
    }

    @Test
    public void everyFieldRoundTripsThroughTheCreator() {
        RecordData record = record("app", "", null);
        assertNull(record.label);
        Parcel parcel = Parcel.obtain();
        record.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        RecordData back = RecordData.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // getFields returns public fields only, inherited ones included; a field that isn't public
        // is not compared here.
        for (java.lang.reflect.Field field : RecordData.class.getFields()) {
            try {
                assertEquals(field.getName(), field.get(record), field.get(back));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals(Arrays.asList("a", "b"), back.items);
        assertNull(back.score);
        // A nullable Boolean score keeps three states: null comes back as null above, and false
        // comes back as false rather than null.
        assertEquals(Boolean.FALSE, roundTripScore(record("app", "label", false)));
    }

    private static Boolean roundTripScore(RecordData record) {
        Parcel parcel = Parcel.obtain();
        record.writeToParcel(parcel, 0);
        // Rewinds to the start so the creator reads from the first written value.
        parcel.setDataPosition(0);
        return RecordData.CREATOR.createFromParcel(parcel).score;
    }

    @Test
    public void emptyKeyIsRejected() {
        assertThrows(IllegalArgumentException.class, () -> record("", "label", true));
    }
}
