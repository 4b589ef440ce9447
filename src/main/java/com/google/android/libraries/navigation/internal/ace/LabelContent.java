package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.LiteMessage;
import com.google.android.libraries.navigation.internal.yc.RegularImmutableList;
import java.util.List;

/** A label's content: its components b, in order, and its icon c. */
public final class LabelContent extends LiteMessage {
    public static final LabelContent a = new LabelContent();

    public List<LabelComponent> b = RegularImmutableList.EMPTY;
    public Object c;

    @Override
    public Object a(int methodToCall, Object arg1) {
        return methodToCall == 5 ? new LabelContentBuilder() : null;
    }
}
