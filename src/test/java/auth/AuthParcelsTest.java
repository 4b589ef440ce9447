/*
 * Exercises the auth credential and record Parcelables. Each value is written, rewound and rebuilt
 * through its CREATOR, and then its fields are compared. Provider credentials also report fixed
 * provider ids and domains and copy themselves into new instances, and their constructors reject
 * empty or null ids. SignInCredential is compared field by field through reflection, and its
 * builder constructor must leave every unset field at its default.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthParcelsTest {
    /**
     * Unlike a helper that checks the read position, this one does not verify that every written
     * byte was consumed. The type parameter spares the callers a cast.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T back = creator.createFromParcel(parcel);
        parcel.recycle();
        return back;
    }

    @Test
    public void providerCredentialsNameTheirProviderCopyAndRoundTrip() {
        FacebookCredential facebook = new FacebookCredential("u1");
        assertEquals("facebook.com", facebook.getProviderId());
        assertEquals("facebook.com", facebook.getDomain());
        // copy must return a new instance that still carries the same userId.
        FacebookCredential copy = (FacebookCredential) facebook.copy();
        assertNotSame(facebook, copy);
        assertEquals("u1", copy.userId);
        assertEquals("u1", roundTrip(facebook, FacebookCredential.CREATOR).userId);

        TwitterCredential twitter = roundTrip(new TwitterCredential("u2", "t2"), TwitterCredential.CREATOR);
        assertEquals("u2", twitter.userId);
        assertEquals("t2", twitter.accessToken);
        assertEquals("twitter.com", twitter.copy().getDomain());

        PlayGamesCredential games = roundTrip(new PlayGamesCredential("u3"), PlayGamesCredential.CREATOR);
        assertEquals("u3", games.userId);
        assertEquals("playgames.google.com", games.getProviderId());
    }

    @Test
    public void emptyIdsAreRejected() {
        // Both empty and null ids are rejected. For TwitterCredential the second argument is
        // checked as well.
        assertThrows(IllegalArgumentException.class, () -> new FacebookCredential(""));
        assertThrows(IllegalArgumentException.class, () -> new PlayGamesCredential(null));
        assertThrows(IllegalArgumentException.class, () -> new TwitterCredential("u", ""));
    }

    @Test
    public void authRecordsRoundTrip() {
        AuthUserInfo info = roundTrip(new AuthUserInfo(true, false, "a@b.c", "https://x/p.png"), AuthUserInfo.CREATOR);
        assertTrue(info.isNewUser);
        assertFalse(info.isVerified);
        assertEquals("a@b.c", info.email);
        assertEquals(Uri.parse("https://x/p.png"), info.photoUri);
        // An empty photo string yields a null Uri, not an empty one.
        assertNull(new AuthUserInfo(false, true, null, "").photoUri);

        SignInCredential credential = new SignInCredential("p", "e", "pw", "d", true, "id", false, "oa", 3, "ph", "rt");
        SignInCredential back = roundTrip(credential, SignInCredential.CREATOR);
        // getFields lists only public fields, including inherited ones, so every public field is
        // compared automatically, including any added later.
        for (java.lang.reflect.Field field : SignInCredential.class.getFields()) {
            try {
                assertEquals(field.getName(), field.get(credential), field.get(back));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }

        CredentialBuilder builder = new CredentialBuilder();
        builder.providerId = "p";
        builder.email = "e";
        builder.isEmailLinked = true;
        SignInCredential built = new SignInCredential(builder);
        assertEquals("e", built.email);
        assertTrue(built.isEmailLinked);
        assertNull(built.password);
        assertNull(built.oauthAccessToken);
        // requestType was never set on the builder, so it must stay at the int default of 0.
        assertEquals(0, built.requestType);

        Parcel parcel = Parcel.obtain();
        new SafeParcelEmpty().writeToParcel(parcel, 0);
        // Even with no fields, the empty type writes 8 bytes, and its CREATOR must read them back
        // into an instance.
        assertEquals(8, parcel.dataSize());
        parcel.setDataPosition(0);
        assertTrue(SafeParcelEmpty.CREATOR.createFromParcel(parcel) instanceof SafeParcelEmpty);
        parcel.recycle();
    }
}
