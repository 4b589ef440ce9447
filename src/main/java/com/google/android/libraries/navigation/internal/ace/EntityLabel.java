package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.LiteMessage;

/** An entity's label: presence bits b (1: c, 2: d), its name c and d: it is clickable. */
public final class EntityLabel extends LiteMessage {
    public static final EntityLabel a = new EntityLabel();

    public int b;
    public String c = "";
    public boolean d;

    @Override
    public Object a(int methodToCall, Object arg1) {
        return methodToCall == 5 ? new EntityLabelBuilder() : null;
    }
}
