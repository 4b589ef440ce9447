package cb;

import com.google.android.gms.common.internal.Preconditions;

/** Argument checks. */
public final class w_2 {
    private w_2() {
    }

    /** The reference, or NullPointerException when it is null. */
    public static Object j(Object reference) {
        return Preconditions.checkNotNull(reference);
    }
}
