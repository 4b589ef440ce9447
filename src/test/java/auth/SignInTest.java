/*
 * Covers the sign-in wiring around the FirebaseAuth built for the app that MainActivity sets up.
 * This includes per-name instance lookup, error types, and callbacks that attach a token response
 * to a user and make that user current. It also covers error handling that may sign out and cancel
 * a pending refresh, and the continuation that turns a token task into a backend request. The
 * start method builds a fresh activity for each test. The UserImpl and zzagw fields are reused
 * within a test, so later assertions see the state that earlier calls left behind.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import app.start.MainActivity;

import authimpl.Cache;
import authimpl.TokenRefresher;
import authimpl.UserImpl;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzagw;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import core.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private App app;
    private FirebaseAuth auth;
    private final UserImpl user = new UserImpl();
    private final zzagw response = new zzagw();

    @Before
    public void start() {
        app = Robolectric.buildActivity(MainActivity.class).setup().get().app;
        auth = FirebaseAuth.getInstance(app);
        // The user gets the same app name that the default App is looked up by.
        user.appName = "[DEFAULT]";
    }

    @Test
    public void theStartsComponentsBuildOneAuthInstanceForTheApp() {
        assertSame(app, auth.a);
        assertSame(auth, FirebaseAuth.getInstance(App.getInstance("[DEFAULT]")));
        // An unregistered name throws instead of creating a new App.
        assertThrows(IllegalStateException.class, () -> App.getInstance("other"));
    }

    @Test
    public void errorsCarryTheirCodeAndMessage() {
        AuthExceptionWithCredential error = new AuthExceptionWithCredential("ERROR_X", "boom");
        assertEquals("boom", error.getMessage());
        assertEquals("ERROR_X", error.errorCode);
        assertNull(error.credential);
        assertNull(new AuthExceptionWithUserInfo("ERROR_Y", "m").multiFactorInfo);
        // An empty error code is rejected, even when a message is given.
        assertThrows(IllegalArgumentException.class, () -> new AuthErrorException("", "boom"));
    }

    @Test
    public void tokenResponsesMakeTheUserCurrent() {
        new SignInCallback(auth).onTokenReceived(response, user);
        assertSame(response, user.tokenResponse);
        assertSame(user, auth.currentUser);

        UserImpl other = new UserImpl();
        // With operation 1 the user becomes current but the response is not stored on it. With
        // operation 0 the response is stored as well.
        new AuthCallbackHandler(auth, 1).onTokenReceived(response, other);
        assertNull(other.tokenResponse);
        assertSame(other, auth.currentUser);
        new AuthCallbackHandler(auth, 0).onTokenReceived(response, other);
        assertSame(response, other.tokenResponse);
        // A null response under operation 0 fails with NullPointerException.
        assertThrows(NullPointerException.class, () -> new AuthCallbackHandler(auth, 0).onTokenReceived(null, user));
    }

    /** Signs the user in with a refresh pending, reports the status, and says whether the user was signed out. */
    private boolean signsOut(int operation, int statusCode) {
        FirebaseAuth.k(auth, user, response, true, true);
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable refresh = () -> { };
        // An empty runnable is posted 60000 ms ahead on the main looper, so the test can see
        // whether the error handling removes it.
        handler.postDelayed(refresh, 60000);
        // The Cache wraps a TokenRefresher built on that same handler and runnable.
        auth.x = new Cache(new TokenRefresher(handler, refresh));
        new AuthCallbackHandler(auth, operation).onError(new Status(statusCode));
        boolean signedOut = auth.currentUser == null;
        // Signing out and removing the pending runnable must happen together: either both or
        // neither.
        assertEquals(signedOut, !handler.hasCallbacks(refresh));
        // The runnable is removed anyway, so a leftover callback cannot affect the next call.
        handler.removeCallbacks(refresh);
        return signedOut;
    }

    @Test
    public void fatalStatusesSignOutAndCancelTheRefresh() {
        // These three codes sign out under both operations, 17091 signs out only under operation
        // 0, and 17000 signs out under neither.
        for (int code : new int[] {17011, 17021, 17005}) {
            assertTrue(signsOut(0, code));
            assertTrue(signsOut(1, code));
        }
        assertTrue(signsOut(0, 17091));
        assertFalse(signsOut(1, 17091));
        assertFalse(signsOut(0, 17000));
        assertFalse(signsOut(1, 17000));

        // With that member null, the sign-out path must still clear the current user and must not
        // throw.
        auth.x = null;
        new AuthCallbackHandler(auth, 1).onError(new Status(17011));
        assertNull(auth.currentUser);
    }

    @Test
    public void aTokenTaskContinuesIntoTheBackendRequest() {
        Task request = Tasks.forResult("done");
        SignInCredential[] sent = new SignInCredential[1];
        // The replacement backend checks the app and the token it receives, records the
        // credential, and returns a fixed task.
        auth.e = new FirebaseAuth.Backend() {
            @Override
            public Task zza(App to, SignInCredential credential, String accessToken) {
                assertSame(app, to);
                assertEquals("tok", accessToken);
                sent[0] = credential;
                return request;
            }
        };
        SignInResponse token = new SignInResponse();
        token.accessToken = "tok";
        // then returns the backend's task unchanged. With no credential passed and auth.i unset,
        // the backend receives null.
        assertSame(request, new SignInContinuation(user, null).then(Tasks.forResult(token)));
        assertNull(sent[0]);

        auth.i = "fr";
        // Once auth.i holds a value, a new credential is built carrying it as oauthAccessToken. A
        // credential that is passed in is forwarded as the same object, with that value set on it.
        new SignInContinuation(user, null).then(Tasks.forResult(token));
        assertEquals("fr", sent[0].oauthAccessToken);
        SignInCredential given = new SignInCredential(new CredentialBuilder());
        new SignInContinuation(user, given).then(Tasks.forResult(token));
        assertSame(given, sent[0]);
        assertEquals("fr", given.oauthAccessToken);

        token.accessToken = "";
        // An empty access token is rejected. A failed task rethrows through getResult as
        // RuntimeExecutionException.
        assertThrows(IllegalArgumentException.class, () -> new SignInContinuation(user, null).then(Tasks.forResult(token)));
        assertThrows(RuntimeExecutionException.class,
                () -> new SignInContinuation(user, null).then(Tasks.forException(new Exception("x"))));
    }

    @Test
    public void resultHoldersKeepWhatTheyAreGiven() {
        PhoneAuthCredential phone = new PhoneAuthCredential();
        assertSame(phone, new VerificationResult(phone).verification);
        ProviderSignInResult result = new ProviderSignInResult("s", null, null);
        assertEquals("s", result.sessionId);
        // A non-empty id with null companions is accepted, but an empty id is refused.
        assertThrows(IllegalArgumentException.class, () -> new ProviderSignInResult("", null, "t"));
    }
}
