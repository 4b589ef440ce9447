package tracking;

import com.google.android.libraries.navigation.internal.adh.bb_2;

/** Builds InertialState messages. */
public final class InertialStateBuilder extends bb_2 {
    InertialStateBuilder() {
        super(InertialState.DEFAULT_INSTANCE);
    }
}
