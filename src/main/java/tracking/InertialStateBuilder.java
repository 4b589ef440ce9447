/*
 * Builder that InertialState.a(5, ...) creates, starting from the registered DEFAULT_INSTANCE.
 */
package tracking;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

/** Builds InertialState messages. */
public final class InertialStateBuilder extends LiteMessageBuilder {
    InertialStateBuilder() {
        super(InertialState.DEFAULT_INSTANCE);
    }
}
