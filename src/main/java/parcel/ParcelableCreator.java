/*
 * Turns a SafeParcel back into one of many object types, picked by the variant given at
 * construction. createFromParcel looks up the variant's type string and reads each field into the
 * slot named by its field id. It then passes the needed slots to that variant's constructor, with
 * i, l and z turning absent primitives into 0 or false. Parcelable and typed-list fields get their
 * nested creator from creator(variant, id), so a type string and the creator tables must agree on
 * which ids hold 'P' or 'Y'.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.RecordData;
import app.webauthn.model.*;

import auth.AuthUserInfo;
import auth.FacebookCredential;
import auth.PlayGamesCredential;
import auth.SafeParcelEmpty;
import auth.SignInCredential;
import auth.TwitterCredential;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Creator of the SafeParcel classes, one variant each. It reads the fields by the ids that each
 * class's writeToParcel uses and calls the class's constructor; ids it does not know are skipped.
 */
public class ParcelableCreator implements Parcelable.Creator {
    /**
     * Field types by variant, the character at an id giving that field's type: S String, I int,
     * L long, B boolean (an int), O Boolean object, T string list, P parcelable, Y typed list.
     */
    private static String types(int variant) {
        // Index 0 is always '_'. A '_', or an id past the string's end, means the field is
        // skipped. Variants with no fields, such as 1 or 26, fall to the empty string: every field
        // is skipped and a no-argument constructor runs.
        switch (variant) {
            case 0: return "_Y";
            case 3: return "_PPPP";
            case 4: return "__PPPPPPPPPP";
            case 5: case 28: return "_B";
            case 10: return "__ISI";
            case 11: return "__SOSS";
            case 16: case 24: return "_S";
            case 18: return "_SS";
            case 19: return "__SSBB";
            case 20: return "_SSSSBSBSISS";
            case 25: return "__SSSSLLSBBLS_LIB_BS_OLTSSSSBLISI_LSSLI";
            case 27: return "__SS";
            default: return "";
        }
    }

    /** The creator of a parcelable field or of a typed list's elements. */
    private static Parcelable.Creator creator(int variant, int id) {
        // Only variants 0, 3 and 4 have 'P' or 'Y' in their type strings, so only they reach this
        // method.
        if (variant == 0) {
            // The code names no element type; descriptors are read back as credential types (chosen).
            return CredentialType.CREATOR;
        }
        // Variant 3's parcelable ids run from 1 to 4, so id - 1 indexes the table; for example, id
        // 2 gives Transports.CREATOR.
        if (variant == 3) {
            return new Parcelable.Creator[] {CredentialDescriptorList.CREATOR, Transports.CREATOR,
                    AuthenticatorSelectionFlag.CREATOR, CredentialType.CREATOR}[id - 1];
        }
        // Reached by variant 4, whose parcelable ids run from 2 to 11. id - 2 maps them onto the
        // ten entries, so id 2 is the relying party and id 11 the attachment.
        return new Parcelable.Creator[] {RelyingParty.CREATOR, UserEntity.CREATOR, ExtensionFlag.CREATOR,
                PublicKeyParams.CREATOR, ExcludeList.CREATOR, Timeout.CREATOR, Attestation.CREATOR, Extensions.CREATOR,
                CredentialChallenge.CREATOR, Attachment.CREATOR}[id - 2];
    }

    private final int variant;

    public ParcelableCreator(int variant) {
        this.variant = variant;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        String types = types(variant);
        // There is one slot per position in the type string, so f[id] exists for every id that is
        // stored. Slots of fields missing from the parcel stay null.
        Object[] f = new Object[types.length()];
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // validateObjectHeader returned where this object's data ends, and fields are read until
        // the parcel reaches that position.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            // Treating ids at or past the length as '_' keeps f[id] in range. For variant 10
            // ("__ISI"), id 3 is read as a String and id 7 is skipped.
            char type = id < types.length() ? types.charAt(id) : '_';
            // A repeated id overwrites the earlier value in its slot.
            switch (type) {
                case 'S': f[id] = SafeParcelReader.createString(parcel, header); break;
                case 'I': f[id] = SafeParcelReader.readInt(parcel, header); break;
                case 'L': f[id] = SafeParcelReader.readLong(parcel, header); break;
                case 'B': f[id] = SafeParcelReader.readBoolean(parcel, header); break;
                case 'O': f[id] = SafeParcelReader.readBooleanObject(parcel, header); break;
                case 'T': f[id] = SafeParcelReader.createStringList(parcel, header); break;
                case 'P': f[id] = SafeParcelReader.createParcelable(parcel, header, creator(variant, id)); break;
                case 'Y': f[id] = SafeParcelReader.createTypedList(parcel, header, creator(variant, id)); break;
                // Unused ids, id 0 among them, are skipped by the size in their header, so the
                // next header lines up.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that the reader stopped exactly at the object's end before any constructor runs.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Any variant missing from this switch, such as 17 or 22, has all its fields skipped and
        // then ends in the IllegalStateException below.
        switch (variant) {
            // Variant 0's only field, id 1, is a typed list built with CredentialType.CREATOR; it
            // is null when the parcel lacks that field.
            case 0: return new CredentialDescriptorList((ArrayList) f[1]);
            case 1: return new RelyingParty();
            case 2: return new UserEntity();
            case 3: return new CredentialListParams((CredentialDescriptorList) f[1], (Transports) f[2],
                    (AuthenticatorSelectionFlag) f[3], (CredentialType) f[4]);
            case 4: return new CredentialCreationParams((RelyingParty) f[2], (UserEntity) f[3], (ExtensionFlag) f[4],
                    (PublicKeyParams) f[5], (ExcludeList) f[6], (Timeout) f[7], (Attestation) f[8], (Extensions) f[9],
                    (CredentialChallenge) f[10], (Attachment) f[11]);
            case 5: return new AuthenticatorSelectionFlag(z(f[1]));
            case 6: return new PublicKeyParams();
            case 7: return new ExcludeList();
            case 8: return new Timeout();
            case 9: return new Attestation();
            case 10: return new ErrorResponse(i(f[2]), (String) f[3], i(f[4]));
            // Unlike z(), the cast leaves f[3] null when the field is absent or was stored as a
            // null Boolean.
            case 11: return new AuthenticatorSelection((String) f[2], (Boolean) f[3], (String) f[4], (String) f[5]);
            case 12: return new Extensions();
            case 13: return new CredentialChallenge();
            case 14: return new Attachment();
            case 15: return new Transports();
            case 16: return new PlayGamesCredential((String) f[1]);
            case 18: return new TwitterCredential((String) f[1], (String) f[2]);
            // Slots go by field id, not by argument position: the booleans at ids 4 and 5 come
            // first, then the strings at ids 2 and 3.
            case 19: return new AuthUserInfo(z(f[4]), z(f[5]), (String) f[2], (String) f[3]);
            case 20: return new SignInCredential((String) f[1], (String) f[2], (String) f[3], (String) f[4], z(f[5]),
                    (String) f[6], z(f[7]), (String) f[8], i(f[9]), (String) f[10], (String) f[11]);
            case 21: return new SafeParcelEmpty();
            case 24: return new FacebookCredential((String) f[1]);
            // Ids 13, 17, 20 and 33 are '_' in variant 25's type string, so those fields are read
            // past and never passed on.
            case 25: return new RecordData((String) f[2], (String) f[3], (String) f[4], (String) f[5], l(f[6]), l(f[7]),
                    (String) f[8], z(f[9]), z(f[10]), l(f[11]), (String) f[12], l(f[14]), i(f[15]), z(f[16]), z(f[18]),
                    (String) f[19], (Boolean) f[21], l(f[22]), (ArrayList) f[23], (String) f[24], (String) f[25],
                    (String) f[26], (String) f[27], z(f[28]), l(f[29]), i(f[30]), (String) f[31], i(f[32]), l(f[34]),
                    (String) f[35], (String) f[36], l(f[37]), i(f[38]));
            case 26: return new CredentialType();
            case 27: return new SupportLevel((String) f[2], (String) f[3]);
            case 28: return new ExtensionFlag(z(f[1]));
            default: throw new IllegalStateException("Unknown creator variant " + variant);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // The array has the given size and element type Parcelable for every variant.
        return new Parcelable[size];
    }

    // Absent fixed-size fields read as 0 or false.
    private static int i(Object value) {
        // Unboxes the Integer that readInt's result was boxed into. A missing id 9 in variant 20
        // gives 0.
        return value == null ? 0 : (Integer) value;
    }

    private static long l(Object value) {
        return value == null ? 0L : (Long) value;
    }

    private static boolean z(Object value) {
        // A missing or false field gives false; only a stored true gives true.
        return value != null && (Boolean) value;
    }
}
