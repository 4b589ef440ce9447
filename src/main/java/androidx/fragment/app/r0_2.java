package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * SafeParcel writer: an object is a header (0xFFFF with its id, then its byte size) followed by
 * fields, each a header (id and byte size) and its value. Basement's SafeParcelWriter writes the
 * values.
 */
public final class r0_2 {
    private static final GlLimits LIMITS = new GlLimits();

    /** The GL limits that map meshes are sized by. */
    public static GlLimits a() {
        return LIMITS;
    }

    /** b: the largest texture size; d: the vertex shader's texture units (0: no vertex textures). */
    public static final class GlLimits {
        public int b = 2048;
        public int d;
    }

    private r0_2() {
    }

    /** Begins an object with the given id; returns the position that K takes to finish it. */
    public static int E(int id, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Finishes the object begun at start by writing its size. */
    public static void K(int start, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** Writes a field header: the id and the size of the value that follows. */
    public static void L(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    public static void A(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    /** A null Boolean writes nothing. */
    public static void r(Parcel parcel, int id, Boolean value) {
        SafeParcelWriter.writeBooleanObject(parcel, id, value, false);
    }

    public static void z(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static void D(Parcel parcel, int id, List value, boolean writeNull) {
        SafeParcelWriter.writeTypedList(parcel, id, value, writeNull);
    }

    /** A null list writes nothing. */
    public static void writeStringList(Parcel parcel, int id, List value) {
        SafeParcelWriter.writeStringList(parcel, id, value, false);
    }
}
