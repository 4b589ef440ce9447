package com.google.android.libraries.navigation.internal.acn;

import com.google.android.libraries.navigation.internal.adh.LiteMessage;

/** The details of a route step. Bit 2 of {@code b} tells that {@code c} is set. */
public final class StepDetails extends LiteMessage {
    public static final StepDetails a = new StepDetails();
    public int b;
    public int c;

    static {
        LiteMessage.registerDefaultInstance(StepDetails.class, a);
    }

    @Override
    public final Object a(int methodToCall, Object arg1) {
        switch (methodToCall) {
            case 4:
                return new StepDetails();
            case 5:
                return new StepDetailsBuilder();
            case 6:
                return a;
            default:
                return null;
        }
    }
}
