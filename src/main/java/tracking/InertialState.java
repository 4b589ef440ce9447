package tracking;

import com.google.android.libraries.navigation.internal.adh.bi;

/** The saved state of the native inertials monitor; its fields are the native side's own. */
public final class InertialState extends bi {
    public static final InertialState DEFAULT_INSTANCE = new InertialState();

    static {
        E(InertialState.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object a(int methodToCall, Object arg1) {
        switch (methodToCall) {
            case 4:
                return new InertialState();
            case 5:
                return new InertialStateBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
