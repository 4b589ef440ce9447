/*
 * Lite message with a style's name, kind and id, plus presence bits. Its dispatch method returns a
 * new empty message for call 4, a builder for call 5 and the registered default for call 6; any
 * other call returns null.
 */
package com.google.android.libraries.navigation.internal.styledata;

import com.google.android.libraries.navigation.internal.adh.LiteMessage;

/** A style's id, name and kind (presence bits 1, 2 and 4 of bitField0). */
public final class StyleInfo extends LiteMessage {
    public static final StyleInfo DEFAULT_INSTANCE = new StyleInfo();
    public int bitField0;
    public String name = "";
    public int kind;
    public int id;

    static {
        // Static initializers run in order, so DEFAULT_INSTANCE is already set when it is
        // registered.
        LiteMessage.registerDefaultInstance(StyleInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object a(int methodToCall, Object arg1) {
        switch (methodToCall) {
            case 4:
                return new StyleInfo();
            case 5:
                return new StyleInfoBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
