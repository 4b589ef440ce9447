package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.LiteMessage;
import com.google.android.libraries.navigation.internal.yc.RegularImmutableList;
import java.util.List;

/** A label's content: its components b, in order, and its icon c. */
public final class dt extends LiteMessage {
    public static final dt a = new dt();

    public List<dp> b = RegularImmutableList.a;
    public Object c;

    @Override
    public Object a(int methodToCall, Object arg1) {
        return methodToCall == 5 ? new dq() : null;
    }
}
