/*
 * Drives the app's vibration channel through a real engine, as Dart would. Each test builds
 * MainActivity with Robolectric and takes its FlutterEngine. callFromDart encodes a method call
 * and hands it to whatever host handler the engine has registered under "vibration", then decodes
 * the reply envelope into one comparable value. The first test then checks the shadowed system
 * Vibrator and confirms that destroying the activity removes the handler.
 */
package app.vibration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Vibrator;
import android.os.VibratorManager;

import app.start.MainActivity;

import b9.MethodCall;
import b9.MethodCodec;
import b9.Result;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVibrator;

import y8.FlutterEngine;

@RunWith(RobolectricTestRunner.class)
public class VibrationPluginTest {
    /** Sends a method call from the Dart side and returns what came back: the result, or "notImplemented". */
    private static Object callFromDart(FlutterEngine engine, String method, Object arguments) {
        // The reply is read as soon as sendFromDart returns, so a handler must answer
        // synchronously. A missing answer stays "no reply", which keeps it apart from a successful
        // null result.
        AtomicReference<Object> answer = new AtomicReference<>("no reply");
        engine.dart.sendFromDart("vibration", MethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments)),
                reply -> MethodCodec.INSTANCE.decodeEnvelope(reply, new Result() {
                    @Override public void success(Object result) { answer.set(result); }
                    // Errors collapse to "error " plus the code, so a test can compare one string
                    // instead of three fields.
                    @Override public void error(String code, String message, Object details) { answer.set("error " + code); }
                    @Override public void notImplemented() { answer.set("notImplemented"); }
                }));
        return answer.get();
    }

    @Test
    public void vibrateCallFromDartReachesTheVibratorAndDetachClearsTheChannel() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        FlutterEngine engine = controller.get().engine;
        // This is the default vibrator from VibratorManager, the same object the ShadowVibrator
        // below inspects.
        Vibrator vibrator = ((VibratorManager) controller.get().getSystemService(Context.VIBRATOR_MANAGER_SERVICE)).getDefaultVibrator();

        // A successful vibrate answers null, and the shadow must then report 300 ms of vibration;
        // cancel also answers null and stops it.
        assertEquals(null, callFromDart(engine, "vibrate", Map.of("duration", 300)));
        ShadowVibrator shadow = org.robolectric.Shadows.shadowOf(vibrator);
        assertTrue(shadow.isVibrating());
        assertEquals(300L, shadow.getMilliseconds());
        assertEquals(null, callFromDart(engine, "cancel", null));
        assertFalse(shadow.isVibrating());

        // Destroying the activity must take the channel name out of the engine's hostHandlers map.
        controller.destroy();
        assertFalse(engine.dart.hostHandlers.containsKey("vibration"));
    }

    @Test
    public void unknownMethodAnswersNotImplemented() {
        FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().engine;
        // No handler case matches "buzz", so the envelope decodes to the notImplemented callback.
        assertEquals("notImplemented", callFromDart(engine, "buzz", null));
    }
}
