/*
 * Dispatches method calls by name to the vibration helper and replies on the Result. hasVibrator
 * answers the helper's Boolean, vibrate and cancel answer null once the helper returns, and any
 * other name answers not implemented.
 */
package app.vibration;

import android.os.VibrationEffect;

import b9.MethodCall;
import b9.MethodCallHandler;
import b9.Result;

import e.VibratorHelper;

/** Answers the calls of channel "vibration" through the vibration helper. */
public final class VibrationMethodCallHandler implements MethodCallHandler {
    public final VibratorHelper vibration;

    public VibrationMethodCallHandler(VibratorHelper vibration) {
        this.vibration = vibration;
    }

    @Override // b9.MethodCallHandler
    public final void onMethodCall(MethodCall call, Result result) {
        switch (call.method) {
            case "hasVibrator":
                result.success(this.vibration.hasVibrator());
                return;
            case "vibrate":
                Number duration = call.argument("duration");
                Number amplitude = call.argument("amplitude");
                // Missing arguments fall back to 500 and the platform's default amplitude. Any
                // Number is narrowed, so a duration of 1.9 becomes 1.
                this.vibration.vibrate(duration == null ? 500 : duration.longValue(), amplitude == null ? VibrationEffect.DEFAULT_AMPLITUDE : amplitude.intValue());
                result.success(null);
                return;
            case "cancel":
                this.vibration.cancel();
                result.success(null);
                return;
            default:
                result.notImplemented();
        }
    }
}
