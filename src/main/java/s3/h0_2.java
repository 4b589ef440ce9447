package s3;

import com.google.android.libraries.navigation.internal.adh.LiteMessage;

/** The configuration of the native inertials monitor; the defaults set no field. */
public final class h0_2 extends LiteMessage {
    public static final h0_2 a = new h0_2();

    static {
        registerDefaultInstance(h0_2.class, a);
    }

    /** 5 gives a new builder. */
    @Override
    public Object a(int methodToCall, Object arg1) {
        return methodToCall == 5 ? new h0_2Builder() : super.a(methodToCall, arg1);
    }

    public byte[] m() {
        return toByteArray();
    }
}
