package s3;

import com.google.android.libraries.navigation.internal.adh.LiteMessage;

/** The configuration of the native inertials monitor; the defaults set no field. */
public final class InertialsConfig extends LiteMessage {
    public static final InertialsConfig a = new InertialsConfig();

    static {
        registerDefaultInstance(InertialsConfig.class, a);
    }

    /** 5 gives a new builder. */
    @Override
    public Object a(int methodToCall, Object arg1) {
        return methodToCall == 5 ? new InertialsConfigBuilder() : super.a(methodToCall, arg1);
    }

    public byte[] m() {
        return toByteArray();
    }
}
