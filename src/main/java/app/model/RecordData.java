/*
 * Immutable record of many fields that Android can pass through a Parcel. The first constructor
 * builds a record in code: it demands a non-empty key, turns an empty label into null and always
 * leaves extra null. The second constructor assigns every field, extra included, exactly as given.
 * writeToParcel emits each field under a numeric id, between a start marker and a closing call.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.r0_2;

import java.util.ArrayList;
import java.util.List;

public final class RecordData extends parcel.ParcelableBase {
    /**
     * Platform code looks up this static CREATOR field to rebuild instances read from a Parcel.
     */
    public static final Parcelable.Creator<RecordData> CREATOR = new parcel.ParcelableCreator(25);
    public final String key;
    public final String label;
    public final String origin;
    public final long createdAt;
    public final String source;
    public final long startTime;
    public final long endTime;
    public final String category;
    public final boolean enabled;
    public final boolean visible;
    public final String detail;
    public final long durationMs;
    public final int priority;
    public final boolean pinned;
    public final boolean archived;
    public final String tag;
    public final Boolean score;
    public final long version;
    public final List items;
    public final String extra;
    public final String title;
    public final String subject;
    public final String summary;
    public final boolean flagged;
    public final long expiry;
    public final int level;
    public final String note;
    public final int rank;
    public final long updatedAt;
    public final String host;
    public final String path;
    public final long sequence;
    public final int code;

    /**
     * Takes 32 arguments and no extra; createdAt comes fourth here but tenth in the 33-argument
     * constructor, so check positions when moving a call from one to the other.
     */
    public RecordData(String key, String label, String origin, long createdAt, String source, long startTime, long endTime, String category, boolean enabled, boolean visible,
            String detail, long durationMs, int priority, boolean pinned, boolean archived, String tag, Boolean score, long version, List items,
            String title, String subject, String summary, boolean flagged, long expiry, int level, String note, int rank, long updatedAt, String host, String path, long sequence,
            int code) {
        // Throws when key is null or empty, so every record built through this constructor has a
        // usable key.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(key);
        this.key = key;
        // An empty label is stored as null, so readers only need a null test: "" becomes null
        // while "a" stays "a".
        if (TextUtils.isEmpty(label)) {
            label = null;
        }
        this.label = label;
        this.origin = origin;
        this.createdAt = createdAt;
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
        this.category = category;
        this.enabled = enabled;
        this.visible = visible;
        this.detail = detail;
        this.durationMs = durationMs;
        this.priority = priority;
        this.pinned = pinned;
        this.archived = archived;
        this.tag = tag;
        this.score = score;
        this.version = version;
        this.items = items;
        // extra has no parameter here and is always null for records built this way.
        this.extra = null;
        this.title = title;
        this.subject = subject;
        this.summary = summary;
        this.flagged = flagged;
        this.expiry = expiry;
        this.level = level;
        this.note = note;
        this.rank = rank;
        this.updatedAt = updatedAt;
        this.host = host;
        this.path = path;
        this.sequence = sequence;
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start marks where this object begins in the parcel. The same value must go to
        // r0_2.K after the last field.
        int start = r0_2.E(20293, parcel);
        // Ids start at 2 and skip 13, 17, 20 and 33; each string field passes false as the last
        // argument of r0_2.A.
        r0_2.A(parcel, 2, this.key, false);
        r0_2.A(parcel, 3, this.label, false);
        r0_2.A(parcel, 4, this.origin, false);
        r0_2.A(parcel, 5, this.source, false);
        // For primitives the L call pairs the field id with the byte size that follows: 8 before
        // each writeLong, 4 before each writeInt.
        r0_2.L(parcel, 6, 8);
        parcel.writeLong(this.startTime);
        r0_2.L(parcel, 7, 8);
        parcel.writeLong(this.endTime);
        r0_2.A(parcel, 8, this.category, false);
        r0_2.L(parcel, 9, 4);
        // Booleans are written as int 1 or 0 under a 4-byte header.
        parcel.writeInt(this.enabled ? 1 : 0);
        r0_2.L(parcel, 10, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        r0_2.L(parcel, 11, 8);
        // createdAt goes out under id 11, between visible and detail, not at its declaration
        // position; the write order follows the ids, not the fields.
        parcel.writeLong(this.createdAt);
        r0_2.A(parcel, 12, this.detail, false);
        r0_2.L(parcel, 14, 8);
        parcel.writeLong(this.durationMs);
        r0_2.L(parcel, 15, 4);
        parcel.writeInt(this.priority);
        r0_2.L(parcel, 16, 4);
        parcel.writeInt(this.pinned ? 1 : 0);
        r0_2.L(parcel, 18, 4);
        parcel.writeInt(this.archived ? 1 : 0);
        r0_2.A(parcel, 19, this.tag, false);
        // score is a nullable Boolean, so it goes through r0_2.r instead of a size header and
        // writeInt.
        r0_2.r(parcel, 21, this.score);
        r0_2.L(parcel, 22, 8);
        parcel.writeLong(this.version);
        r0_2.writeStringList(parcel, 23, this.items);
        // extra is still passed under id 24 when it is null, which is always the case for records
        // from the first constructor.
        r0_2.A(parcel, 24, this.extra, false);
        r0_2.A(parcel, 25, this.title, false);
        r0_2.A(parcel, 26, this.subject, false);
        r0_2.A(parcel, 27, this.summary, false);
        r0_2.L(parcel, 28, 4);
        parcel.writeInt(this.flagged ? 1 : 0);
        r0_2.L(parcel, 29, 8);
        parcel.writeLong(this.expiry);
        r0_2.L(parcel, 30, 4);
        parcel.writeInt(this.level);
        r0_2.A(parcel, 31, this.note, false);
        r0_2.L(parcel, 32, 4);
        parcel.writeInt(this.rank);
        r0_2.L(parcel, 34, 8);
        parcel.writeLong(this.updatedAt);
        r0_2.A(parcel, 35, this.host, false);
        r0_2.A(parcel, 36, this.path, false);
        r0_2.L(parcel, 37, 8);
        parcel.writeLong(this.sequence);
        r0_2.L(parcel, 38, 4);
        parcel.writeInt(this.code);
        r0_2.K(start, parcel);
    }

    /**
     * Assigns every argument as given, with none of the checks of the first constructor, so key
     * may be empty and label may be ""; items arrives as an ArrayList.
     */
    public RecordData(String key, String label, String origin, String source, long startTime, long endTime, String category, boolean enabled, boolean visible, long createdAt,
            String detail, long durationMs, int priority, boolean pinned, boolean archived, String tag, Boolean score, long version, ArrayList items, String extra,
            String title, String subject, String summary, boolean flagged, long expiry, int level, String note, int rank, long updatedAt, String host, String path,
            long sequence, int code) {
        this.key = key;
        this.label = label;
        this.origin = origin;
        this.createdAt = createdAt;
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
        this.category = category;
        this.enabled = enabled;
        this.visible = visible;
        this.detail = detail;
        this.durationMs = durationMs;
        this.priority = priority;
        this.pinned = pinned;
        this.archived = archived;
        this.tag = tag;
        this.score = score;
        this.version = version;
        this.items = items;
        this.extra = extra;
        this.title = title;
        this.subject = subject;
        this.summary = summary;
        this.flagged = flagged;
        this.expiry = expiry;
        this.level = level;
        this.note = note;
        this.rank = rank;
        this.updatedAt = updatedAt;
        this.host = host;
        this.path = path;
        this.sequence = sequence;
        this.code = code;
    }
}
