package tracking;

import com.google.android.libraries.navigation.internal.proto.ProtoBuilder;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import java.io.ByteArrayOutputStream;

/** The saved state of the native inertials monitor; its fields are the native side's own. */
public final class InertialState extends ProtoMessage {
    public static final InertialState DEFAULT_INSTANCE = new InertialState();

    @Override
    public ProtoBuilder createBuilder() {
        return new InertialStateBuilder(this);
    }

    @Override
    protected void writeFields(ByteArrayOutputStream out) {
    }
}
