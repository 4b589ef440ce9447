package s3;

import com.google.android.libraries.navigation.internal.adh.bi;

/** The configuration of the native inertials monitor; the defaults set no field. */
public final class h0_2 extends bi {
    public static final h0_2 a = new h0_2();

    static {
        E(h0_2.class, a);
    }

    @Override
    public Object a(int methodToCall, Object arg1) {
        switch (methodToCall) {
            case 4:
                return new h0_2();
            case 5:
                return new h0_2Builder();
            case 6:
                return a;
            default:
                return null;
        }
    }

    public byte[] m() {
        return toByteArray();
    }
}
