package tracking;

import com.google.android.libraries.navigation.internal.adh.LiteMessage;

/** The saved state of the native inertials monitor; its fields are the native side's own. */
public final class InertialState extends LiteMessage {
    public static final InertialState DEFAULT_INSTANCE = new InertialState();

    static {
        registerDefaultInstance(InertialState.class, DEFAULT_INSTANCE);
    }

    /** 5 gives a new builder. */
    @Override
    public Object a(int methodToCall, Object arg1) {
        return methodToCall == 5 ? new InertialStateBuilder() : super.a(methodToCall, arg1);
    }
}
