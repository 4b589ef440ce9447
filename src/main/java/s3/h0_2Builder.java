package s3;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

/** Builds h0_2 messages. */
public final class h0_2Builder extends LiteMessageBuilder {
    h0_2Builder() {
        super(h0_2.a);
    }
}
