package app.vibration;

import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;

import b9.q_2;

import e.l_2;

import y8.a_2;
import y8.b_2;

public class VibrationPlugin implements b_2 {
    public q_2 channel;

    @Override // y8.b_2
    public final void onAttachedToEngine(a_2 flutterPluginBinding) {
        Vibrator vibrator;
        // From API 31 the vibrator is taken from VibratorManager; older versions use the vibrator
        // service directly.
        if (Build.VERSION.SDK_INT < 31) {
            vibrator = (Vibrator) flutterPluginBinding.a.getSystemService("vibrator");
        } else {
            vibrator = ((VibratorManager) flutterPluginBinding.a.getSystemService("vibrator_manager")).getDefaultVibrator();
        }
        l_2 vibrationPlugin = new l_2(vibrator, 19);
        VibrationMethodCallHandler bg = new VibrationMethodCallHandler(vibrationPlugin);
        // The other end of the channel must use this same name.
        q_2 q_2Var = new q_2(flutterPluginBinding.b, "vibration");
        this.channel = q_2Var;
        q_2Var.b(bg);
    }

    @Override // y8.b_2
    public final void onDetachedFromEngine(a_2 binding) {
        this.channel.b(null);
        this.channel = null;
    }
}
