package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.FieldSet;
import com.google.android.libraries.navigation.internal.adh.ExtensionField;

/**
 * A tile's area task: its draw instructions c, whole-tile flag d, breaks flag e, presence bits b,
 * style id j and index i, anchor g and h, level range k and l (l with the sign bit flipped) and
 * its extensions A.
 */
public final class AreaTask {
    public int b;
    public DrawInstructions c;
    public boolean d;
    public boolean e;
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public final FieldSet A = new FieldSet();

    /** Throws IllegalArgumentException when the extension extends another message. */
    public void h(ExtensionField extension) {
        if (!extension.a.isInstance(this)) {
            throw new IllegalArgumentException("This extension is for a different message type.");
        }
    }
}
