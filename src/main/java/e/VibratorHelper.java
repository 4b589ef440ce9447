package e;

import android.os.VibrationEffect;
import android.os.Vibrator;

/** Helpers around one object; variant 19 is the vibration helper around a {@link Vibrator}. */
public final class VibratorHelper {
    public final Object target;
    public final int variant;

    public VibratorHelper(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    public final boolean hasVibrator() {
        return ((Vibrator) this.target).hasVibrator();
    }

    /** Vibrates for {@code durationMs}; an amplitude of -1 is the device's default. */
    public final void vibrate(long durationMs, int amplitude) {
        ((Vibrator) this.target).vibrate(VibrationEffect.createOneShot(durationMs, amplitude));
    }

    public final void cancel() {
        ((Vibrator) this.target).cancel();
    }
}
