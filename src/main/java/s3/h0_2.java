package s3;

import com.google.android.libraries.navigation.internal.proto.ProtoBuilder;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import java.io.ByteArrayOutputStream;

/** The configuration of the native inertials monitor; the defaults set no field. */
public final class h0_2 extends ProtoMessage {
    public static final h0_2 a = new h0_2();

    @Override
    public ProtoBuilder createBuilder() {
        return new h0_2Builder(this);
    }

    @Override
    protected void writeFields(ByteArrayOutputStream out) {
    }

    public byte[] m() {
        return toByteArray();
    }
}
