package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.ExtendableMessage;

/** An entity: presence bits b (1: c, 8: e, 0x80: h, 0x100: i, 0x200: j, 0x20000: u), content c, anchor e, closure h, priority i, overlay priority j and extensions u; its label and logging data are extensions. */
public final class EntityMessage extends ExtendableMessage {
    public static final EntityMessage a = new EntityMessage();

    public int b;
    public LabelContent c;
    public LabelAnchorMessage e;
    public int h;
    public int i;
    public int j;
    public EntityExtensions u;

    @Override
    public Object a(int methodToCall, Object arg1) {
        return methodToCall == 5 ? new EntityBuilder() : null;
    }
}
