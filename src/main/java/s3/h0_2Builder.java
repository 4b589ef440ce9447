package s3;

import com.google.android.libraries.navigation.internal.proto.ProtoBuilder;

/** Builds h0_2 messages. */
public final class h0_2Builder extends ProtoBuilder {
    h0_2Builder(h0_2 instance) {
        super(instance);
    }
}
