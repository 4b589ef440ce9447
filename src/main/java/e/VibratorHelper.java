package e;

import android.os.VibrationEffect;
import android.os.Vibrator;

/** Helpers around one object; variant 19 is the vibration helper around a {@link Vibrator}. */
public final class VibratorHelper {
    public final Object a;
    public final int b;

    public VibratorHelper(Object obj, int i) {
        this.a = obj;
        this.b = i;
    }

    public final boolean a() {
        return ((Vibrator) this.a).hasVibrator();
    }

    /** Vibrates for {@code durationMs}; an amplitude of -1 is the device's default. */
    public final void b(long durationMs, int amplitude) {
        ((Vibrator) this.a).vibrate(VibrationEffect.createOneShot(durationMs, amplitude));
    }

    public final void c() {
        ((Vibrator) this.a).cancel();
    }
}
