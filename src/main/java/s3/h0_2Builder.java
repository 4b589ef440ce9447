package s3;

import com.google.android.libraries.navigation.internal.adh.bb_2;

/** Builds h0_2 messages. */
public final class h0_2Builder extends bb_2 {
    h0_2Builder() {
        super(h0_2.a);
    }
}
