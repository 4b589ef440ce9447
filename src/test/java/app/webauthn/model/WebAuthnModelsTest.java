/*
 * Checks the WebAuthn model classes as Parcelables and as value objects. Each model is written to
 * a Parcel, read back through its CREATOR and compared with equals, and the helper also asserts
 * that reading consumed exactly the bytes written. The other tests cover three behaviours: how
 * AuthenticatorSelection derives its resident-key requirement from its boolean flag, that
 * CredentialDescriptorList compares items as a set, and the text ErrorResponse.toString produces.
 * Bad strings or codes must surface as IllegalArgumentException wrapping a model-specific cause.
 */
package app.webauthn.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebAuthnModelsTest {
    /** Writes the model to a Parcel and reads it back through its CREATOR. */
    private static Object roundTrip(Parcelable model, Parcelable.Creator<?> creator) {
        // The parcel comes from a pool, and recycle at the end hands it back.
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so it has to be rewound before
        // createFromParcel can read from the start.
        parcel.setDataPosition(0);
        Object back = creator.createFromParcel(parcel);
        // After reading, the position must equal the data size, so a reader that skips or leaves
        // trailing fields fails here even when equals would pass.
        assertEquals("whole object read", parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return back;
    }

    @Test
    public void eachModelRoundTripsThroughItsCreator() {
        // There is no explicit resident-key string, only the true flag. Comparing this object with
        // the read-back copy relies on equals treating a derived requirement like an explicit one.
        AuthenticatorSelection flagOnly = new AuthenticatorSelection("cross-platform", true, "preferred", null);
        AuthenticatorSelection selection = (AuthenticatorSelection) roundTrip(flagOnly, AuthenticatorSelection.CREATOR);
        assertEquals(flagOnly, selection);
        // The effective requirement goes under id 5, so it comes back as an explicit value.
        assertEquals(ResidentKeyRequirement.RESIDENT_KEY_REQUIRED, selection.residentKey);
        // The string "preferred" must come back as the UserVerification.PREFERRED constant.
        assertEquals(UserVerification.PREFERRED, selection.userVerification);

        // Code 35 is accepted here, while code 1 is rejected in the last test.
        ErrorResponse error = new ErrorResponse(35, "denied", 7);
        assertEquals(error, roundTrip(error, ErrorResponse.CREATOR));
        SupportLevel level = new SupportLevel("present", "id");
        assertEquals(level, roundTrip(level, SupportLevel.CREATOR));
        assertEquals(new ExtensionFlag(true), roundTrip(new ExtensionFlag(true), ExtensionFlag.CREATOR));
        assertEquals(new AuthenticatorSelectionFlag(false),
                roundTrip(new AuthenticatorSelectionFlag(false), AuthenticatorSelectionFlag.CREATOR));

        // The list holds a null element, so the writer and the reader must both handle a null
        // slot. The credentials fields are compared directly.
        CredentialDescriptorList list =
                new CredentialDescriptorList(new ArrayList<>(Arrays.asList(new CredentialType(), null)));
        CredentialDescriptorList listBack = (CredentialDescriptorList) roundTrip(list, CredentialDescriptorList.CREATOR);
        assertEquals(list.credentials, listBack.credentials);
        // The nested Parcelables must survive inside the outer one, and so must the null last
        // member.
        CredentialListParams params = new CredentialListParams(list, new Transports(), new AuthenticatorSelectionFlag(true), null);
        assertEquals(params, roundTrip(params, CredentialListParams.CREATOR));
        CredentialCreationParams creation = new CredentialCreationParams(new RelyingParty(), new UserEntity(),
                new ExtensionFlag(true), new PublicKeyParams(), new ExcludeList(), new Timeout(), new Attestation(),
                new Extensions(), new CredentialChallenge(), null);
        assertEquals(creation, roundTrip(creation, CredentialCreationParams.CREATOR));
        // A copy with most members null and the flag false must not equal the full object, so a
        // difference in nested members or in the flag is detected.
        assertNotEquals(creation, roundTrip(new CredentialCreationParams(null, null, new ExtensionFlag(false), null,
                null, null, null, null, null, null), CredentialCreationParams.CREATOR));
    }

    @Test
    public void stringFormsEqualityAndText() {
        // The explicit "required" string and the true flag with no string must produce the same
        // requirement, and equal objects must also agree on hashCode.
        AuthenticatorSelection explicit = new AuthenticatorSelection("platform", true, "required", "required");
        AuthenticatorSelection flagOnly = new AuthenticatorSelection("platform", true, "required", null);
        assertEquals("required", flagOnly.getResidentKey().value);
        assertEquals(explicit, flagOnly);
        assertEquals(explicit.hashCode(), flagOnly.hashCode());
        // With the flag false and no string, no requirement is derived and the getter returns
        // null.
        assertEquals(null, new AuthenticatorSelection(null, false, null, null).getResidentKey());

        ExtensionFlag a = new ExtensionFlag(true);
        ExtensionFlag b = new ExtensionFlag(false);
        // Three items with a repeat equal two items in another order, so order and duplicates are
        // ignored. The matching hashCode keeps that equality usable in hash collections.
        CredentialDescriptorList repeated = new CredentialDescriptorList(new ArrayList<>(Arrays.asList(a, a, b)));
        CredentialDescriptorList set = new CredentialDescriptorList(new ArrayList<>(Arrays.asList(b, a)));
        assertEquals(repeated, set);
        assertEquals(repeated.hashCode(), set.hashCode());
        // Two null lists are equal, so they hash alike.
        assertEquals(new CredentialDescriptorList(null).hashCode(), new CredentialDescriptorList(null).hashCode());

        // toString shows the code and the message but not the third constructor argument. A null
        // message is left out entirely.
        assertEquals("ErrorResponse{errorCode=35, errorMessage=denied}", new ErrorResponse(35, "denied", 7).toString());
        assertEquals("ErrorResponse{errorCode=35}", new ErrorResponse(35, null, 7).toString());
    }

    @Test
    public void badStringsAndCodesAreRejected() {
        // The assertions check the type of the wrapped cause, not the message. Each bad argument
        // position has its own exception type.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new AuthenticatorSelection("bogus", null, null, null));
        assertTrue(e.getCause() instanceof AttestationPreferenceException);
        assertTrue(assertThrows(IllegalArgumentException.class, () -> new AuthenticatorSelection(null, null, "x", null))
                .getCause() instanceof UserVerificationException);
        assertTrue(assertThrows(IllegalArgumentException.class, () -> new AuthenticatorSelection(null, null, null, "x"))
                .getCause() instanceof ResidentKeyException);
        // The code 1 is refused even though the message is present.
        assertTrue(assertThrows(IllegalArgumentException.class, () -> new ErrorResponse(1, "x", 0))
                .getCause() instanceof ErrorCodeException);
        assertTrue(assertThrows(IllegalArgumentException.class, () -> new SupportLevel("x", null))
                .getCause() instanceof SupportValueException);
        // A null support value fails with NullPointerException instead of the
        // IllegalArgumentException used for unknown strings.
        assertThrows(NullPointerException.class, () -> new SupportLevel(null, null));
    }
}
