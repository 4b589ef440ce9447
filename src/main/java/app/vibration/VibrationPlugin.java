/*
 * Exposes the device vibrator over a Flutter method channel named "vibration". Attaching to an
 * engine wraps the default vibrator in a helper, hands it to a call handler and registers that
 * handler; detaching unregisters the handler and clears the channel.
 */
package app.vibration;

import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;

import b9.MethodChannel;

import e.VibratorHelper;

import y8.FlutterPlugin;
import y8.FlutterPluginBinding;

public class VibrationPlugin implements FlutterPlugin {
    public MethodChannel channel;

    @Override // y8.FlutterPlugin
    public final void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        Vibrator vibrator;
        // Before API S the vibrator service is fetched directly; from S on it is VibratorManager's
        // default vibrator.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            vibrator = (Vibrator) flutterPluginBinding.applicationContext.getSystemService("vibrator");
        } else {
            vibrator = ((VibratorManager) flutterPluginBinding.applicationContext.getSystemService("vibrator_manager")).getDefaultVibrator();
        }
        VibratorHelper vibration = new VibratorHelper(vibrator, 19);
        VibrationMethodCallHandler handler = new VibrationMethodCallHandler(vibration);
        this.channel = new MethodChannel(flutterPluginBinding.binaryMessenger, "vibration");
        this.channel.setMethodCallHandler(handler);
    }

    @Override // y8.FlutterPlugin
    public final void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Relies on onAttachedToEngine having set channel; the handler is cleared before the
        // reference is dropped.
        this.channel.setMethodCallHandler(null);
        this.channel = null;
    }
}
