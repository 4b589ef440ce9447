package tracking;

import com.google.android.libraries.navigation.internal.proto.ProtoBuilder;

/** Builds InertialState messages. */
public final class InertialStateBuilder extends ProtoBuilder {
    InertialStateBuilder(InertialState instance) {
        super(instance);
    }
}
