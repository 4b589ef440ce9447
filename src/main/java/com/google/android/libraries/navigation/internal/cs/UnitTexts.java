package com.google.android.libraries.navigation.internal.cs;

import java.util.HashMap;

/** Texts by unit system; a unit without one gives an empty text. */
public final class UnitTexts extends HashMap<Object, String> {
    public String e(Object unit) {
        return getOrDefault(unit, "");
    }
}
